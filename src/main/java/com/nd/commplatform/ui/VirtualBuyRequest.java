/*
 * Sends pay command 108 with product id, count and price, and turns the answer into an
 * NdVirtualPayResult with code, success flag and message.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdVirtualPayResult;

import org.json.JSONObject;

/**
 * Pay service 108: buys count of a product with the app's currency. ResultCode 0 is paid; 11 means
 * the balance is short.
 */
final class VirtualBuyRequest extends CommandRequest {
	VirtualBuyRequest() {
		super(108);
	}

	void start(String productId, int count, double price, Context context,
			NdCallbackListener listener) {
		// param returns the request itself, which is what lets the three calls chain.
		param("ProductId", productId).param("ProductCount", count).param("ProductPrice", price);
		send(context, listener);
	}

	@Override
	protected Object parse(JSONObject json) {
		NdVirtualPayResult result = new NdVirtualPayResult();
		result.setResultCode(json.optInt("ResultCode"));
		// Success comes only from ResultCode: 0 is true and anything else, such as 11, is false. A
		// missing ResultCode reads as 0.
		result.setSuccess(result.getResultCode() == 0);
		// Message stays null when absent rather than becoming an empty string.
		result.setMessage(json.optString("Message", null));
		return result;
	}
}
