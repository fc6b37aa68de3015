/*
 * Sends the app id under service 113 and returns the reply's Notice text.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import org.json.JSONObject;

/**
 * Pay service 113: the notice the app's shop shows over its product list; empty when there is none.
 */
final class ProductNoticeRequest extends CommandRequest {
	ProductNoticeRequest() {
		super(113);
	}

	void start(int appId, Context context, NdCallbackListener listener) {
		param("AppId", appId);
		send(context, listener);
	}

	@Override
	protected Object parse(JSONObject json) {
		// optString yields an empty string when the key is missing, which is how "no notice" comes
		// out.
		return json.optString("Notice");
	}
}
