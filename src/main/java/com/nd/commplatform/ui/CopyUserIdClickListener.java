/*
 * Click handler that copies the current app id, as a decimal string, to the clipboard, but only
 * after the user info screen has loaded user info.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class CopyUserIdClickListener implements View.OnClickListener {
    final UserInfoContent owner;

    CopyUserIdClickListener(UserInfoContent content) {
        owner = content;
    }

    @Override
    public void onClick(View v) {
        if (owner.userInfo != null) {
            AppLauncher.copyToClipboard(String.valueOf(PlatformCore.getInstance().getAppId()));
        }
    }
}
