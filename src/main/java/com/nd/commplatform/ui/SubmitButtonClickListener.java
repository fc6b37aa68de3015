/*
 * Click handler that sends an invite request using the invite screen's description and app id
 * fields.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class SubmitButtonClickListener implements View.OnClickListener {
    final InviteContent owner;

    SubmitButtonClickListener(InviteContent content) {
        owner = content;
    }

    @Override
    public void onClick(View v) {
        InviteFriendContent2.sendInviteRequest(owner.inviteDesc, owner.inviteAppId);
    }
}
