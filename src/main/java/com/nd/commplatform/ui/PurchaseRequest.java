package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 772 of the platform server (PlatformCore.purchase).
 */
final class PurchaseRequest extends CommandRequest {
	PurchaseRequest() {
		super(772);
	}

	void start(int appId, String productId, int payType, String extra, Context context, NdCallbackListener listener) {
		param("AppId", appId);
		param("ProductId", productId);
		param("PayType", payType);
		param("Extra", extra);
		send(context, listener);
	}
}
