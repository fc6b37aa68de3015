/*
 * Click handler for a user info screen that, only once user info has loaded, sends an achievement
 * request for that user's uin and the current app id.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class AccountInfoClickListener implements View.OnClickListener {
    final UserInfoContent owner;

    AccountInfoClickListener(UserInfoContent content) {
        owner = content;
    }

    @Override
    public void onClick(View v) {
        if (owner.userInfo != null) {
            AppAchieveContent.sendAchieveRequest(owner.userInfo.getUin(), PlatformCore.getInstance().getAppId());
        }
    }
}
