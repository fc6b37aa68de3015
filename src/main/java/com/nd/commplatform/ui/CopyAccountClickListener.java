/*
 * Click handler that, only once user info has loaded, copies the current app id as a decimal
 * string to the clipboard through AppLauncher.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class CopyAccountClickListener implements View.OnClickListener {
    final UserInfoContent owner;

    CopyAccountClickListener(UserInfoContent content) {
        owner = content;
    }

    @Override
    public void onClick(View v) {
        if (owner.userInfo != null) {
            AppLauncher.copyToClipboard(String.valueOf(PlatformCore.getInstance().getAppId()));
        }
    }
}
