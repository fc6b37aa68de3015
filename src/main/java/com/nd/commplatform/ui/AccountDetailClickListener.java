/*
 * Click handler for a user info screen that, only once user info has loaded, opens the rank page
 * for that user's uin and the platform's current app id.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class AccountDetailClickListener implements View.OnClickListener {
    final UserInfoContent owner;

    AccountDetailClickListener(UserInfoContent content) {
        owner = content;
    }

    @Override
    public void onClick(View v) {
        if (owner.userInfo != null) {
            RankListContent.showRankPage(owner.userInfo.getUin(), PlatformCore.getInstance().getAppId());
        }
    }
}
