/*
 * Click handler that passes the chat partner's uin to UserProfileHelper.onFriendSelected. While
 * the page has no user info, the click does nothing.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class CopyClickListener implements View.OnClickListener {
    final ChatPage page;

    CopyClickListener(ChatPage owner) {
        page = owner;
    }

    @Override
    public void onClick(View v) {
        if (page.userInfo != null) {
            UserProfileHelper.onFriendSelected(page.userInfo.getUin());
        }
    }
}
