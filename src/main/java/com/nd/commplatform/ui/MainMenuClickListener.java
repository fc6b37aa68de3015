/*
 * Routes taps on AccountSecurityPage's nine menu rows by comparing the clicked view with each row
 * field. Most rows open a page by id. The sixth, eighth and ninth rows instead open page 1007,
 * start a version check, or show the primary confirmation, and return at once.
 */
package com.nd.commplatform.ui;

import android.view.View;

class MainMenuClickListener implements View.OnClickListener {

    final AccountSecurityPage page;

    MainMenuClickListener(AccountSecurityPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        // Stays -1 when the view matches no row, and the final check then opens nothing.
        int nextPageId = -1;
        if (view == page.firstRow) {
            nextPageId = 1108;
        } else if (view == page.secondRow) {
            nextPageId = 1102;
        } else if (view == page.thirdRow) {
            nextPageId = 1110;
        } else if (view == page.fourthRow) {
            // 1114 is the pay web page; the about page has its own id.
            nextPageId = 1101;
        } else if (view == page.fifthRow) {
            nextPageId = 1113;
        } else if (view == page.sixthRow) {
            PageRouter.showPage(1007, null);
            return;
        } else if (view == page.seventhRow) {
            nextPageId = 1119;
        } else if (view == page.eighthRow) {
            AppVersionContent.requestVersionCheck();
            return;
        } else if (view == page.ninthRow) {
            page.showPrimaryConfirm();
            return;
        }
        if (nextPageId >= 0) {
            PageRouter.showPage(nextPageId, null);
        }
    }

}
