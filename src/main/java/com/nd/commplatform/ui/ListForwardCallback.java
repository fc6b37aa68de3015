/*
 * When the list result succeeds and is not null, stores the list in BalanceCache and passes it on
 * to the listener.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;

final class ListForwardCallback extends NdCallbackListener {
    final BalanceCache holder;
    final NdCallbackListener listener;
    
    ListForwardCallback(BalanceCache holder, NdCallbackListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onResult(int result, Object returnValue) {
        onListLoaded(result, (List) returnValue);
    }

    public void onListLoaded(int arg0, List cachedList) {
        // Failures and null lists are dropped without notice, so the listener hears nothing in
        // those cases.
        if (arg0 == 0 && cachedList != null) {
            holder.cachedList = cachedList;
            listener.onResult(0, holder.cachedList);
        }
    }
    
}
