package com.nd.commplatform.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Runs on the handler's thread. It installs the index built in the background and then tells the
 * load listener, unless the pass was cancelled.
 */
final class SearchResultHandler extends Handler {
    final SearchLoadingState loader;

    SearchResultHandler(SearchLoadingState fetch) {
        this.loader = fetch;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        // 235 must match the message code sent by SearchLoaderTask.
        case 235:
            // A cancelled pass has dropped its input, and its worker may have indexed nothing.
            if (loader.items == null) {
                break;
            }
            loader.adapter.sectionIndex = (SearchIndex) msg.obj;
            if (loader.callback != null) {
                loader.callback.onIndexed();
            }
            break;
        }
    }
}
