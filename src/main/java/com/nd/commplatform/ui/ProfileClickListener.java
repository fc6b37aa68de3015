/*
 * Opens the nickname editor for the viewed friend by passing its uin to
 * NicknameEditorView.sendUin, doing nothing while uin is null.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class ProfileClickListener implements View.OnClickListener {
    final FriendDetailView view;

    ProfileClickListener(FriendDetailView profileView) {
        this.view = profileView;
    }

    @Override
    public void onClick(View v) {
    	if (view.uin != null) {
    		NicknameEditorView.sendUin(view.uin);
    	}
    }
}
