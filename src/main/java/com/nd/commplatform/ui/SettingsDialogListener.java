/*
 * Confirm handler that switches account from AccountSecurityPage. It sends switch-account code
 * -51, turns auto-login off, and opens the login screen through LoginLauncher with the page's
 * context.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

import com.nd.commplatform.NdMiscCallbackListener;

final class SettingsDialogListener implements DialogInterface.OnClickListener {


    final AccountSecurityPage page;

    SettingsDialogListener(AccountSecurityPage page) {
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NdMiscCallbackListener.notifySwitchAccount(-51);
        PlatformCore.getInstance().setAutoLogin(false, page.getContext());
        LoginLauncher.openLogin(page.getContext());
    }

}
