/*
 * Chains login steps: a result of 0 starts a TargetAppRequest with the same context, request id
 * and listener, so that request's outcome reaches the caller; any other code goes straight to the
 * listener with null data.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

class LoginPhoneCallback extends NdCallbackListener {
    private final Context context;
    private final int requestId;
    private final NdCallbackListener listener;
    final PlatformCore owner;

    LoginPhoneCallback(PlatformCore owner, Context context, int requestId,
            NdCallbackListener listener) {
        this.owner = owner;
        this.context = context;
        this.requestId = requestId;
        this.listener = listener;
    }

    @Override
    public void onResult(int iResult, Object data) {
        int errorCode = iResult;
        if (errorCode == 0) {
            TargetAppRequest request = new TargetAppRequest();
            request.start(this.context, this.requestId, this.listener);
            return;
        }
        // With a null listener the failure code is silently dropped.
        if (this.listener != null)
            this.listener.onResult(errorCode, null);
    }
}
