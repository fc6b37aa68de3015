/*
 * Turns a nonzero-code dispatcher error for the PortraitUploadRequest's current request id into
 * result -2 with its stored response and null data; the exception is dropped.
 */
package com.nd.commplatform.ui;

class PhotoErrorForwarder implements RequestDispatcher.ErrorCallback {
    final PortraitUploadRequest target;

    PhotoErrorForwarder(PortraitUploadRequest target) {
        this.target = target;
    }

    @Override
    public void onError(int requestId, int code, Exception error) {
        boolean bAuth_failed = requestId == this.target.requestId && code != 0;
        if (!bAuth_failed)
            return;
        this.target.notifyResult(this.target.response, -2, null);
    }
}
