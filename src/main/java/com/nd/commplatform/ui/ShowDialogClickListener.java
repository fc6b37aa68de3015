/*
 * Opens a check request for the shown user with the uin, nickname and checksum; until userInfo is
 * loaded, a click does nothing.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class ShowDialogClickListener implements View.OnClickListener {

    final FriendDetailView page;

    ShowDialogClickListener(FriendDetailView page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.userInfo != null) {
            ProfileEditor.openCheckRequest(page.uin, page.userInfo.getNickName(), page.userInfo.getCheckSum());
        }
    }
}
