/*
 * Forwards each page of invite candidates, with its result code and this callback as source, to
 * the owner's list controller without checking the code or the page itself.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class InviteRequestCallback extends NdCallbackListener {
    final InviteFriendsContent owner;

    InviteRequestCallback(
            final InviteFriendsContent inviteFriendsContent) {
        super();
        owner = inviteFriendsContent;
    }

    public void onPage(final int n, final NdPageList ndPageList) {
        owner.listController.onLoaded(this, n, ndPageList);
    }

    @Override
    public void onResult(final int i, final Object o) {
        onPage(i, (NdPageList) o);
    }
}
