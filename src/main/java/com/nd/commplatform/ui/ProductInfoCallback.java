/*
 * Continues a purchase once product details arrive: on success it asks the platform to purchase,
 * and on failure it reports -24002 with the purchase-failed text.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdBaseProductInfo;
import com.nd.commplatform.entry.NdProductInfo;

final class ProductInfoCallback extends NdCallbackListener {
	final FriendPageView owner;
	final NdCallbackListener listener;
	final int payType;
	final NdBaseProductInfo productInfo;
	final int productIndex;
	final Context context;

	ProductInfoCallback(FriendPageView owner, NdCallbackListener listener,
			int type, NdBaseProductInfo pinfo, int productIndex,
			Context context) {
		this.owner = owner;
		this.listener = listener;
		payType = type;
		productInfo = pinfo;
		this.productIndex = productIndex;
		this.context = context;
	}

	@Override
	public void onResult(int resultCode, Object response) {
		onProductInfo(resultCode, (NdProductInfo) response);
	}

	public void onProductInfo(int resultCode, final NdProductInfo pinfo) {
		// A cancelled listener stops the chain with no report; a null listener does not count as
		// cancelled.
		if (listener != null && listener.isCancelled()) {
			return;
		}
		if (resultCode == 0 && pinfo != null) {
			PurchaseResultCallback purchaseCallback = new PurchaseResultCallback(
					this, pinfo);
			// The product id comes from the base info given at construction, while the fetched
			// details go to PurchaseResultCallback to build the order.
			PlatformCore.getInstance().purchase(
					PlatformCore.getInstance().getAppId(),
					productInfo.getProductId(), payType, null, context,
					purchaseCallback);
		} else {
			FriendPageView.notifyPayResult(context, listener, -24002, null,
					StringRes.purchaseFailed, false);
		}
	}
}
