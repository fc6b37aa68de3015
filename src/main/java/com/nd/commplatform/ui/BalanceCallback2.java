/*
 * On a balance reply with status 0, caches the current show-balance setting and the new balance in
 * BalanceCache, then forwards them to the optional listener. Other statuses are forwarded
 * unchanged and leave the cache as it was.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;

final class BalanceCallback2 extends NdCallbackListener {
    final BalanceCache holder;
    final NdCallbackListener listener;
    
    BalanceCallback2(BalanceCache holder, NdCallbackListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public void onBalance(int status, NdVirtualCurrencyBalance newBalance) {
        switch (status) {
        case 0:
            // The show-balance flag is read again from PlatformCore each time a balance arrives.
            holder.showBalance = PlatformCore.getInstance().isShowBalance();
            holder.balance = newBalance;
            if (listener != null) {
                listener.onResult(0, newBalance);
            }
            break;

        default:
            if (listener != null) {
                listener.onResult(status, newBalance);
            }
            break;
        }
    }

    @Override
    public void onResult(int arg0, Object arg1) {
        onBalance(arg0, (NdVirtualCurrencyBalance) arg1);
    }
}
