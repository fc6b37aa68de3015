/*
 * Feeds each stranger page to the owner's adapter after the owner's fillUserInfo converts it,
 * passing the result code and this callback through unchanged; no code check happens here.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class StrangerPageCallback extends NdCallbackListener {
    final com.nd.commplatform.ui.UserListContent owner;

    StrangerPageCallback(
            final com.nd.commplatform.ui.UserListContent userListContent) {
        super();
        owner = userListContent;
    }

    public void onPage(final int n, final NdPageList ndPageList) {
        owner.adapter.onLoaded(this, n,
                owner.fillUserInfo(ndPageList));
    }

    @Override
    public void onResult(final int i, final Object o) {
        onPage(i, (NdPageList) o);
    }
}
