/*
 * On result 0 retries login through owner.loginWithConfig with the saved config, context and
 * listener, so the final outcome comes from that call; any other code is passed to the listener
 * with null data.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdLoginConfig;

class LoginConfigCallback extends NdCallbackListener {
    private final Context context;
    private final NdLoginConfig config;
    private final NdCallbackListener listener;
    final PlatformCore owner;

    LoginConfigCallback(PlatformCore owner, NdLoginConfig config,
            Context context, NdCallbackListener listener) {
        this.owner = owner;
        this.config = config;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onResult(int iResult, Object data) {
        int errorCode = iResult;
        if (errorCode == 0) {
            this.owner.loginWithConfig(this.config, this.context, this.listener);
            return;
        }
        // This failure path needs a non-null listener; null would throw here.
        this.listener.onResult(errorCode, null);
    }
}
