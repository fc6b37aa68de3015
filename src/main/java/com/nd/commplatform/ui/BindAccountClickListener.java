/*
 * Click handler that, only once user info has loaded, launches AppLauncher with the current app id
 * as a decimal string.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class BindAccountClickListener implements View.OnClickListener {
    final UserInfoContent owner;

    BindAccountClickListener(UserInfoContent content) {
        owner = content;
    }

    @Override
    public void onClick(View v) {
        if (owner.userInfo != null) {
            AppLauncher.launch(String.valueOf(PlatformCore.getInstance().getAppId()));
        }
    }
}
