/*
 * Hands each rank list page, with its code and this callback as source, straight to the
 * RankListContent list controller; no code check or conversion happens here.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class RankCallback extends NdCallbackListener {
    final com.nd.commplatform.ui.RankListContent owner;

    RankCallback(
            final com.nd.commplatform.ui.RankListContent rankListContent) {
        super();
        owner = rankListContent;
    }

    public void onPage(final int n, final NdPageList ndPageList) {
        owner.listController.onLoaded(this, n, ndPageList);
    }

    @Override
    public void onResult(final int i, final Object o) {
        onPage(i, (NdPageList) o);
    }
}
