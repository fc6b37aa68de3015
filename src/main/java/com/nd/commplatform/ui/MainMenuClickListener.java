package com.nd.commplatform.ui;

import android.view.View;

class MainMenuClickListener implements View.OnClickListener {

    final AccountSecurityPage page;

    MainMenuClickListener(AccountSecurityPage page) {
        this.page = page;
    }

    /**
     * Routes menu buttons to page ids. An unmatched view keeps -1, so nothing opens.
     */
    @Override
    public void onClick(View view) {
        int nextPageId = -1;
        if (view == page.accountSecurityButton) {
            nextPageId = 1108;
        } else if (view == page.accountSettingsButton) {
            nextPageId = 1102;
        } else if (view == page.offlineMessageButton) {
            nextPageId = 1110;
        } else if (view == page.aboutButton) {
            nextPageId = 1114;
        } else if (view == page.helpButton) {
            nextPageId = 1113;
        } else if (view == page.serviceAgreementButton) {
            // Three buttons act directly and return before the page lookup.
            ServiceAgreementEntry.show();
            return;
        } else if (view == page.suggestionButton) {
            nextPageId = 1119;
        } else if (view == page.upgradeButton) {
            UpgradeEntry.show();
            return;
        } else if (view == page.logoutButton) {
            page.showPrimaryConfirm();
            return;
        }
        if (nextPageId >= 0) {
            PageRouter.showPage(nextPageId, null);
        }
    }

}
