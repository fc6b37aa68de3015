/*
 * On each page result, DynamicListFrame first resolves names in the page. The page is then
 * translated with the list view's context and passed to the frame's load helper with its page
 * number.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class GroupListCallback extends NdCallbackListener<NdPageList> {
    final DynamicListFrame owner;

    GroupListCallback(DynamicListFrame dynamicListFrame) {
        this.owner = dynamicListFrame;
    }

    @Override
    public void onResult(int currentPage, NdPageList pageInfo) {
        DynamicListFrame.resolveDynamicNames(pageInfo);
        this.owner.loadHelper.onLoaded(this, currentPage, DynamicInfoTranslator.translatePage(pageInfo, this.owner.listView.getContext()));
    }
}
