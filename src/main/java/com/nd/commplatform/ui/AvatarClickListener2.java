/*
 * On click, passes the uin of the shown friend detail view to AvatarHelper.sendInvite.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class AvatarClickListener2 implements View.OnClickListener {
    final FriendDetailView view;

    AvatarClickListener2(FriendDetailView profileView) {
        this.view = profileView;
    }

    @Override
    public void onClick(View v) {
        AvatarHelper.sendInvite(view.uin);
    }
}
