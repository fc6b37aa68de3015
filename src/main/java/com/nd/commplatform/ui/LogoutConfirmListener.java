package com.nd.commplatform.ui;

import android.content.DialogInterface;

import com.nd.commplatform.NdMiscCallbackListener;

/**
 * Confirms logout by sending event -50, clearing the friend page cache, logging out, then routing.
 */
final class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final UserInfoContent owner;

    LogoutConfirmListener(UserInfoContent content) {
        owner = content;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NdMiscCallbackListener.notifySwitchAccount(-50);
        FriendPageView.getInstance().logout();
        // Auto-login is turned off before routing, so the login page does not log back in.
        PlatformCore.getInstance().setAutoLogin(false, owner.getContext());
        PageRouter.logoutFromContent(owner);
    }
}
