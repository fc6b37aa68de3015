package com.nd.commplatform.ui;

import android.view.View;

final class OpenClickListener implements View.OnClickListener {
    final com.nd.commplatform.ui.InviteFriendContent2 owner;

    OpenClickListener(
            final com.nd.commplatform.ui.InviteFriendContent2 inviteFriendContent2) {
        owner = inviteFriendContent2;
    }

    @Override
    public void onClick(final View view) {
        // Opens the invite page with the owner's currently selected friends and its invite text.
        InviteFriendContent.startInvite(owner.getSelectedFriends(),
                owner.inviteDesc);
    }
}
