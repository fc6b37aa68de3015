/*
 * Passes each page result and its page number straight to the owning handler's load helper, with
 * no conversion of the page.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class PageListCallback2 extends NdCallbackListener<NdPageList> {
    final ProfileActionHandler owner;

    PageListCallback2(ProfileActionHandler profileActionHandler) {
        super();
        owner = profileActionHandler;
    }

    @Override
    public void onResult(int currentPage, NdPageList pageInfo) {
        owner.loadHelper.onLoaded(this, currentPage, pageInfo);
    }
}
