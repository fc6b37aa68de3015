/*
 * Forwards a page-list result, cast to NdPageList, to the ChatPage's list adapter through
 * onLoaded. It passes this callback along with the code and the list, and the adapter handles
 * success and failure.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class PageListCallback5 extends NdCallbackListener {
    final ChatPage page;

    PageListCallback5(ChatPage owner) {
        page = owner;
    }

    public void onPageListResult(int errorCode, NdPageList list) {
        page.listAdapter.onLoaded(this, errorCode, list);
    }

    @Override
    public void onResult(int code, Object obj) {
        onPageListResult(code, (NdPageList) obj);
    }
}
