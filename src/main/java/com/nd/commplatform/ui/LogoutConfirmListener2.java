/*
 * Confirm handler for logging out from AccountSecurityPage. It sends switch-account code -50 and
 * logs out FriendPageView. It then turns auto-login off for the page's context and asks PageRouter
 * to log out from the page.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

import com.nd.commplatform.NdMiscCallbackListener;

final class LogoutConfirmListener2 implements DialogInterface.OnClickListener {

    final AccountSecurityPage page;

    LogoutConfirmListener2(AccountSecurityPage page) {
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NdMiscCallbackListener.notifySwitchAccount(-50);
        FriendPageView.getInstance().logout();
        PlatformCore.getInstance().setAutoLogin(false, page.getContext());
        PageRouter.logoutFromView(page);
    }

}
