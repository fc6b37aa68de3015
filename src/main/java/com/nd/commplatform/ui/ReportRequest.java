/*
 * Builds an action 5 request with no parameters whose reply yields no object, since parseReport
 * returns null and the listener receives a null result.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import org.json.JSONObject;

public class ReportRequest extends HttpRequestTask {

	public ReportRequest() {
	}

	@Override
	protected Object parseResponse(ResponsePacket response) {
		return parseReport(response);
	}

	protected Void parseReport(ResponsePacket response) {
		return null;
	}

	@Override
	protected JSONObject buildParams() {

		return null;
	}

	/**
	 * Fills in requestType 5, requestMode 0 and the action URL.
	 */
	public void request(Context context, NdCallbackListener listener) {
		requestType = 5;
		requestMode = 0;
		this.url = buildUrl(requestType);
	}
}
