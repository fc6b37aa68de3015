/*
 * Result callback for HttpRequestTask whose handler does nothing with the two codes it gets.
 */
package com.nd.commplatform.ui;

class IgnoreResultListener implements ListenerGroup.ResultCallback {
    final HttpRequestTask owner;

    IgnoreResultListener(HttpRequestTask httprequesttask) {
        owner = httprequesttask;
    }

    @Override
    public void onIgnoredResult(int int1, int int2) {
    }
}
