/*
 * Sends app, product, count and a pay description under service 102. It reads the result code,
 * message and order serial into an NdReqPurchaseResultInfo.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdReqPurchaseResultInfo;

import org.json.JSONObject;

/**
 * Pay service 102: places an order for count of a product and gets its order serial.
 */
final class PurchaseRequest extends CommandRequest {
	PurchaseRequest() {
		super(102);
	}

	void start(int appId, String productId, int count, String payDescription, Context context,
			NdCallbackListener listener) {
		param("AppId", appId).param("ProductId", productId).param("ProductCount", count)
				.param("PayDescription", payDescription);
		send(context, listener);
	}

	@Override
	protected Object parse(JSONObject json) {
		NdReqPurchaseResultInfo info = new NdReqPurchaseResultInfo();
		info.setResultCode(json.optInt("ResultCode"));
		info.setMessage(json.optString("Result"));
		// The null default lets a missing serial be told apart from an empty one.
		info.setOrderSerial(json.optString("OrderSerial", null));
		// Success needs both conditions. Code 0 without a serial fails, and so does a serial with
		// code 5.
		info.setSuccess(info.getResultCode() == 0 && info.getOrderSerial() != null);
		return info;
	}
}
