/*
 * Takes a page of results, converts it with the owning navigator's decodeNames, and hands the
 * converted page and its page number to that navigator's page loader.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class ContactListCallback extends NdCallbackListener<NdPageList> {
    final DetailNavigator owner;

    ContactListCallback(DetailNavigator detailNavigator) {
        this.owner = detailNavigator;
    }

    @Override
    public void onResult(int currentPage, NdPageList pageInfo) {
        this.owner.pageLoader.onLoaded(this, currentPage, this.owner.decodeNames(pageInfo));
    }
}
