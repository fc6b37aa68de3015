package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 710 of the platform server (PlatformCore.requestBuy).
 */
final class BuyRequest extends CommandRequest {
	BuyRequest() {
		super(710);
	}

	void start(String goodsId, String goodsName, String description, String price, String originalPrice, String count, String extra, Context context, NdCallbackListener listener) {
		param("GoodsId", goodsId);
		param("GoodsName", goodsName);
		param("Description", description);
		param("Price", price);
		param("OriginalPrice", originalPrice);
		param("Count", count);
		param("Extra", extra);
		send(context, listener);
	}
}
