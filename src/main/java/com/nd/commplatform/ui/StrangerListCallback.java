/*
 * Wraps each page of strangers with the list frame's decorateUsers and gives the result and its
 * page number to the frame's load helper.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class StrangerListCallback extends NdCallbackListener<NdPageList> {
    final StrangerListFrame owner;

    StrangerListCallback(StrangerListFrame listFrame) {
        this.owner = listFrame;
    }

    @Override
    public void onResult(int currentPage, NdPageList userPageInfo) {
        this.owner.loadHelper.onLoaded(this, currentPage, this.owner.decorateUsers(userPageInfo));
    }
}
