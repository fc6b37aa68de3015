/*
 * Sends the order serial, goods id and info, money, app version and package name, all as strings
 * passed through unchanged.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 742 of the platform server (PlatformCore.requestPay).
 */
final class PayRequest extends CommandRequest {
	PayRequest() {
		super(742);
	}

	/**
	 * The context comes first here, unlike in the other requests' start methods.
	 */
	void start(Context context, String orderSerial, String goodsId, String goodsInfo, String money, String appVersion, String packName, NdCallbackListener listener) {
		param("OrderSerial", orderSerial);
		param("GoodsId", goodsId);
		param("GoodsInfo", goodsInfo);
		param("Money", money);
		param("AppVersion", appVersion);
		param("PackName", packName);
		send(context, listener);
	}
}
