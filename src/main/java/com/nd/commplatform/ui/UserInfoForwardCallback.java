/*
 * Stores whatever user info arrives in BalanceCache, including on failure or null, and forwards
 * the status and value to the optional listener.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;

final class UserInfoForwardCallback extends NdCallbackListener {
    final BalanceCache holder;
    final NdCallbackListener listener;
    
    UserInfoForwardCallback(BalanceCache holder, NdCallbackListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public void onUserInfo(int status, NdUserInfo userInfo) {
        // The cache is overwritten before the listener runs, so the listener already sees the new
        // value there.
        holder.userInfo = userInfo;
        if (listener != null) {
            listener.onResult(status, userInfo);
        }
    }

    @Override
    public void onResult(int error, Object returnValue) {
        onUserInfo(error, (NdUserInfo) returnValue);
    }
    
}
