package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 771 of the platform server (PlatformCore.fetchProductInfo).
 */
final class ProductInfoRequest extends CommandRequest {
	ProductInfoRequest() {
		super(771);
	}

	void start(String productId, Context context, NdCallbackListener listener) {
		param("ProductId", productId);
		send(context, listener);
	}
}
