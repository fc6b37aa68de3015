/*
 * Passes the viewed friend's uin and nickname to ProfileActionHandler.openFriendAppList, doing
 * nothing while the nickname is null.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class SendMessageClickListener implements View.OnClickListener {
    final FriendDetailView view;

    SendMessageClickListener(FriendDetailView profileView) {
        this.view = profileView;
    }

    @Override
    public void onClick(View v) {
    	if (view.nickname != null) {
    		ProfileActionHandler.openFriendAppList(view.uin, view.nickname);
    	}
    }
}
