/*
 * Sends app, product, count and an extra string under service 110. It returns an
 * NdProductUseResult whose only content is the success flag.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdProductUseResult;

import org.json.JSONObject;

/**
 * Pay service 110: uses count of a bought product, which the server then no longer lists as
 * unused.
 */
final class ProductUseRequest extends CommandRequest {
	ProductUseRequest() {
		super(110);
	}

	void start(int appId, String productId, int count, String extra, Context context,
			NdCallbackListener listener) {
		param("AppId", appId).param("ProductId", productId).param("ProductCount", count)
				.param("Extra", extra);
		send(context, listener);
	}

	@Override
	protected Object parse(JSONObject json) {
		NdProductUseResult result = new NdProductUseResult();
		// Only a Success value of 1 counts; a missing or any other value gives false.
		result.setSuccess(json.optInt("Success") == 1);
		return result;
	}
}
