/*
 * Sends command 790 with the numeric AppId and maps the reply's Name and Url fields into an
 * NdAppServProInfo.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdAppServProInfo;

import org.json.JSONObject;

/**
 * Command 790 of the platform server (PlatformCore.requestAppServProInfo): the app's service
 * provider, its name and address.
 */
final class AppServProInfoRequest extends CommandRequest {
	AppServProInfoRequest() {
		super(790);
	}

	void start(int appId, Context context, NdCallbackListener listener) {
		param("AppId", appId);
		send(context, listener);
	}

	@Override
	protected Object parse(JSONObject json) {
		NdAppServProInfo info = new NdAppServProInfo();
		// optString with a null fallback leaves a missing field null rather than an empty string.
		info.setName(json.optString("Name", null));
		info.setUrl(json.optString("Url", null));
		return info;
	}
}
