/*
 * Asks for feedback status since the given update time and returns the full response JSON.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

import org.json.JSONObject;

public class FeedbackStatusRequest extends BaseParseRequest {
	private String updateTime = null;

	public void requestStatusUpdate(Context context, String updateTime,
			NdCallbackListener listener) {
		// Set on every call, so a reused instance sends the latest time.
		this.updateTime = updateTime;

		serviceId = 463;
		encryptMode = 1;
		serviceName = Constant.SERVICE_NAME;
		execute(context, listener);
	}

	@Override
	protected void fillParams(HashMap params) {
		super.fillParams(params);
		params.put("UpdateTime", this.updateTime);
	}

	@Override
	protected Object parseResult(ResponsePacket result) {
		return parseJson(result);
	}

	@Override
	protected void onResultCode(int code) {
		super.onResultCode(code);
	}

	/**
	 * Returns the response's JSON object unchanged.
	 */
	protected JSONObject parseJson(ResponsePacket result) {
		return result.parseJson();
	}

}
