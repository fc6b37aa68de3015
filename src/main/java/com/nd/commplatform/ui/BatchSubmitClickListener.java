/*
 * Starts a batch invite from InviteFriendContent by collecting the uin of each friend in the
 * owner's invite list, registering a BatchSubmitCallback under key 0 and asking PlatformCore to
 * send the invites with the typed message.
 */
package com.nd.commplatform.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class BatchSubmitClickListener implements View.OnClickListener {
    final com.nd.commplatform.ui.InviteFriendContent owner;

    BatchSubmitClickListener(
            final com.nd.commplatform.ui.InviteFriendContent inviteFriendContent) {
        owner = inviteFriendContent;
    }

    @Override
    public void onClick(final View view) {
        // The button is disabled and loading is shown before sending. BatchSubmitCallback restores
        // both, or they are restored at once when there is nothing to send.
        view.setEnabled(false);
        owner.updateLoading(true);
        final String s = owner.inputText.getText().toString();
        // The callback keeps this listener and the clicked view, so it can reach the owner and
        // re-enable the button when the result arrives.
        owner.callback = new BatchSubmitCallback(this, view);
        final List list = new ArrayList();
        final Iterator<SelectableFriend> iterator = owner.inviteList
                .iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            list.add(iterator.next().friend.getBaseUserInfo().getUin());
        } while (true);
        // With zero friends in the invite list the size is 0, nothing is sent and the button and
        // loading are restored here instead of in the callback.
        if (list.size() > 0) {
            owner.addCallback(0,
                    owner.callback);
            PlatformCore.getInstance().sendInvites(list, s,
                    owner.getContext(),
                    owner.callback);
        } else {
            view.setEnabled(true);
            owner.updateLoading(false);
        }
    }
}
