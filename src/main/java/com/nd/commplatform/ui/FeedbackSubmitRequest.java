/*
 * Submits a new feedback entry. The type id, text, app version, phone number, OS version and app
 * identifier are stored in fields and written as request parameters under matching keys.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class FeedbackSubmitRequest extends BaseParseRequest {
	private String feedbackTypeId;
	private String content;
	private String appVersion;
	private String phoneNum;
	private String osVersion;
	private String appIdentifier;

	public void submit(Context context, String feedbackTypeId, String content,
			String appVersion, String phoneNum, String osVersion,
			String appIdentifier, NdCallbackListener listener) {
		this.feedbackTypeId = feedbackTypeId;
		this.content = content;
		this.appVersion = appVersion;
		this.phoneNum = phoneNum;
		this.osVersion = osVersion;
		this.appIdentifier = appIdentifier;

		serviceId = 466;
		encryptMode = 1;
		serviceName = Constant.SERVICE_NAME;
		execute(context, listener);
	}

	@Override
	protected void fillParams(HashMap params) {
		super.fillParams(params);
		// Each value is put as given, so a null argument becomes a null map value.
		params.put("FeedbackTypeId", this.feedbackTypeId);
		params.put("Content", this.content);
		params.put("AppVersion", this.appVersion);
		params.put("PhoneNum", this.phoneNum);
		params.put("OsVersion", this.osVersion);
		params.put("AppIdentifier", this.appIdentifier);
	}

	@Override
	protected Object parseResult(ResponsePacket result) {
		return parseText(result);
	}

	@Override
	protected void onResultCode(int code) {
		super.onResultCode(code);
	}

	/**
	 * Returns null, so the parsed result of a submission is always null.
	 */
	protected String parseText(ResponsePacket result) {
		return null;
	}

}
