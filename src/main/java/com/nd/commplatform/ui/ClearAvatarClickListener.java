/*
 * On click, passes the uin of the shown friend detail view to UserProfileView.sendUin.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class ClearAvatarClickListener implements View.OnClickListener {
    final FriendDetailView view;

    ClearAvatarClickListener(FriendDetailView profileView) {
        this.view = profileView;
    }

    @Override
    public void onClick(View v) {
        UserProfileView.sendUin(view.uin);
    }
}
