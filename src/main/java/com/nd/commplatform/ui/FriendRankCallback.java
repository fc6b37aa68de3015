/*
 * Reacts to a request result for the rank list: on code 0 it clears the given friend list loader
 * and reloads it with the owner's context, and any other code is ignored.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class FriendRankCallback extends NdCallbackListener {
    final com.nd.commplatform.ui.RankListContent owner;

    final FriendListLoader loader;

    FriendRankCallback(final com.nd.commplatform.ui.RankListContent rankListContent,
            FriendListLoader callback) {
        super();
        owner = rankListContent;
        loader = callback;
    }

    @Override
    public void onResult(final int n, final Object o) {
        if (n == 0) {
            loader.clear();
            loader.load(owner.getContext());
        }
    }
}
