/*
 * Callback for a page list load that casts the result to NdPageList and hands it, with its status
 * and this listener, to the achievement screen's loader.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class PageListListener extends NdCallbackListener {
    final AppAchieveContent owner;

    PageListListener(AppAchieveContent content) {
        owner = content;
    }

    public void onPageListLoaded(int status, NdPageList pageList) {
        owner.loader.onLoaded(this, status, pageList);
    }

    @Override
    public void onResult(int status, Object data) {
        onPageListLoaded(status, (NdPageList) data);
    }
}
