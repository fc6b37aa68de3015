/*
 * Opens the friend app list for the profile's user with its uin and nickname on click; a click
 * before userInfo is set is ignored.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class ShowProfileClickListener implements View.OnClickListener {
    final UserProfileFrame owner;

    ShowProfileClickListener(UserProfileFrame userProfileFrame) {
        owner = userProfileFrame;
    }

    @Override
    public void onClick(View v) {
        if (owner.userInfo != null) {
            ProfileActionHandler.openFriendAppList(owner.userInfo.getUin(), owner.userInfo.getNickName());
        }
    }
}
