/*
 * Casts the callback result to NdPageList, runs it through the owner's fillUserDetails, then
 * passes it to the owner's list helper together with the status.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class PageListCallback extends NdCallbackListener {

    final StrangerInfoPage owner;

    PageListCallback(StrangerInfoPage owner) {
        this.owner = owner;
    }

    public void onPageListLoaded(int status, NdPageList pageList) {
        // fillUserDetails runs whatever the status is, before the helper sees it.
        owner.listHelper.onLoaded(this,
                status, owner.fillUserDetails(pageList));
    }

    @Override
    public void onResult(int status, Object obj) {
        onPageListLoaded(status, (NdPageList) obj);
    }
}
