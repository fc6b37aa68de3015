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
        NdMiscCallbackListener.notifyEvent(-50);
        FriendPageView.getInstance().logout();
        // Logout runs before routing so the next page sees no session.
        PlatformCore.getInstance().logout(owner.getContext(), false);
        PageRouter.afterLogout(owner);
    }
}
