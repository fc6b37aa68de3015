/*
 * Passes the profile frame's uin to UserProfileView.sendUin on click; nothing happens while that
 * uin is null.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class ShowDetailClickListener implements View.OnClickListener {
    final UserProfileFrame owner;

    ShowDetailClickListener(UserProfileFrame userProfileFrame) {
        owner = userProfileFrame;
    }

    @Override
    public void onClick(View v) {
        if (owner.uin != null) {
            UserProfileView.sendUin(owner.uin);
        }
    }
}
