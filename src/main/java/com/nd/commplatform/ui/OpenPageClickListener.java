/*
 * On click, passes the detail page's uin and nickname to DetailNavigator. Both are read at click
 * time, so later changes on the page are used.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class OpenPageClickListener implements View.OnClickListener {

    final FriendDetailView page;

    OpenPageClickListener(FriendDetailView page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        DetailNavigator.postFriendSelection(page.uin, page.nickname);
    }
}
