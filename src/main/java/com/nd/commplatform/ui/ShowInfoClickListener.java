/*
 * Requests account info for the profile's user through FriendAddView on click, and ignores clicks
 * while userInfo is still null.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class ShowInfoClickListener implements View.OnClickListener {
    final UserProfileFrame owner;

    ShowInfoClickListener(UserProfileFrame userProfileFrame) {
        owner = userProfileFrame;
    }

    @Override
    public void onClick(View v) {
        if (owner.userInfo != null) {
            FriendAddView.requestAccountInfo(owner.userInfo.getUin());
        }
    }
}
