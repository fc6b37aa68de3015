/*
 * Dialog confirm handler that logs the user out: it reports a switch-account notice with code -51,
 * logs out the friend page, turns auto-login off and only then opens the login screen.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

import com.nd.commplatform.NdMiscCallbackListener;

final class LogoutDialogListener implements DialogInterface.OnClickListener {
    final UserInfoContent owner;

    LogoutDialogListener(UserInfoContent content) {
        owner = content;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NdMiscCallbackListener.notifySwitchAccount(-51);
        FriendPageView.getInstance().logout();
        PlatformCore.getInstance().setAutoLogin(false, owner.getContext());
        LoginLauncher.openLogin(owner.getContext());
    }
}
