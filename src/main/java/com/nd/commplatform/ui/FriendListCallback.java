/*
 * Takes a page of users found by the search frame, wraps them with the frame's decorateUsers, and
 * passes the result and its page number to the frame's load helper.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class FriendListCallback extends NdCallbackListener<NdPageList> {
    final StrangerSearchFrame owner;

    FriendListCallback(StrangerSearchFrame strangerSearchFrame) {
        this.owner = strangerSearchFrame;
    }

    @Override
    public void onResult(int currentPage, NdPageList userPageInfo) {
        this.owner.loadHelper.onLoaded(this, currentPage, this.owner.decorateUsers(userPageInfo));
    }
}
