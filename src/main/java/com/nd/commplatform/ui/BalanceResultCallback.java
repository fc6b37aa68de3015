/*
 * Receives the virtual currency balance before a purchase: on success it caches the balance and
 * the show balance flag, then continues through the owner's purchaseProduct for a custom currency
 * or payProduct otherwise; on failure it reports -24001 together with the original code.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdBaseProductInfo;
import com.nd.commplatform.entry.NdVirtualCurrency;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;

final class BalanceResultCallback extends NdCallbackListener {
    final FriendPageView owner;
    final NdCallbackListener listener;
    final int type;
    final NdBaseProductInfo productInfo;
    final int count;
    final Context context;

    BalanceResultCallback(FriendPageView view, NdCallbackListener lis, int type, NdBaseProductInfo productInfo, int i, Context ctx) {
    	this.owner = view;
        listener = lis;
        this.type = type;
        this.productInfo = productInfo;
        count = i;
        context = ctx;
    }

    public void onBalance(int retCode, NdVirtualCurrencyBalance balance) {
        // A cancelled listener gets nothing, and the balance is not cached.
        if (listener != null && listener.isCancelled()) {
            return;
        }
        // Code 0 with a null balance also takes the failure branch.
        if (retCode == 0 && balance != null) {
            BalanceCache balanceCache = BalanceCache.getInstance();
            // The show balance flag is read from PlatformCore at the moment the balance is cached.
            balanceCache.setShowBalance(PlatformCore.getInstance().isShowBalance());
            balanceCache.setBalance(balance);
            if (balance.getVirtualCurrency().getType() == NdVirtualCurrency.NdVirtualCurrencyType.CUSTOM) {
            	owner.purchaseProduct(type, productInfo, count, context, listener);
            } else {
            	owner.payProduct(type, productInfo, count, context, listener);
            }
        } else {
        	FriendPageView.notifyPayResult(context, listener, -24001, null, retCode, true);
        }
    }
    
    @Override
    public void onResult(int retCode, Object data) {
    	onBalance(retCode, (NdVirtualCurrencyBalance) data);
    }
}
