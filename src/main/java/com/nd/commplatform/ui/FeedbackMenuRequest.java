/*
 * Requests feedback menu data for a menu value and an update time, and returns the whole response
 * as a JSONObject.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

import org.json.JSONObject;

public class FeedbackMenuRequest extends BaseParseRequest {
	private String updateTime;
	private String menuValue;

	public void requestMenu(Context context, String menuValue,
			String updateTime, NdCallbackListener listener) {
		this.updateTime = updateTime;
		this.menuValue = menuValue;

		serviceId = 464;
		encryptMode = 1;
		serviceName = Constant.SERVICE_NAME;
		execute(context, listener);
	}

	@Override
	protected void fillParams(HashMap params) {
		super.fillParams(params);
		// Both values are put as given, null included, since HashMap accepts null values.
		params.put("UpdateTime", this.updateTime);
		params.put("MenuValue", this.menuValue);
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
	 * Returns the response's full JSON object without picking out any fields.
	 */
	protected JSONObject parseJson(ResponsePacket result) {
		return result.parseJson();
	}

}
