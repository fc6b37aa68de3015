/*
 * Opens the uin detail content for the profile's user on click; clicks before userInfo has loaded
 * do nothing.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class ShowChatClickListener implements View.OnClickListener {
    final UserProfileFrame owner;

    ShowChatClickListener(UserProfileFrame userProfileFrame) {
        owner = userProfileFrame;
    }

    @Override
    public void onClick(View v) {
        if (owner.userInfo != null) {
            UinDetailContent.startWithUin(owner.userInfo.getUin());
        }
    }
}
