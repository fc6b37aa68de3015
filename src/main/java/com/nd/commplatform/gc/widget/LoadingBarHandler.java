/*
 * Forwards each message's what value to LoadingBar.highlight, so senders choose the highlighted
 * item by message code.
 */
package com.nd.commplatform.gc.widget;

import android.os.Handler;
import android.os.Message;

class LoadingBarHandler extends Handler {

    final LoadingBar loadingBar;

    LoadingBarHandler(LoadingBar loadingBar) {
        this.loadingBar = loadingBar;
    }

    @Override
    public void handleMessage(Message msg) {
        loadingBar.highlight(msg.what);
    }
}
