/*
 * Ends one retry attempt. The loading indicator is hidden; on code 0 the frame's failure count is
 * reset and success is reported, otherwise the count grows and failure is reported, each with the
 * stored retryCount.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class RetryCallback extends NdCallbackListener<Object> {
    final RetryFrame owner;
    final int retryCount;

    RetryCallback(RetryFrame retryFrame, int i) {
        super();
        owner = retryFrame;
        retryCount = i;
    }

    @Override
    public void onResult(int nRet, Object result) {
        owner.showLoading(false);
        if (nRet == 0) {
            owner.failCount = 0;
            owner.onLoadSuccess(retryCount);
            return;
        }
        owner.failCount++;
        owner.onLoadFailed(retryCount);
    }
}
