package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class AppUpdateRequest extends BaseParseRequest {
	private int appId = 0;

	/**
	 * A missing or non-numeric SoftSize is ignored and leaves the size unset; the other fields are
	 * copied as returned.
	 */
	protected AppUpdateInfo parseAppInfo(ResponsePacket response) {
		AppUpdateInfo info = new AppUpdateInfo();
		info.setVersion(response.getString("AppVersion"));
		info.setDownloadUrl(response.getString("DownloadUrl"));
		try {
			info.setSize(Long.parseLong(response.getString("SoftSize")));
		} catch (Exception ex) {
		}
		info.setIdentifier(response.getString("SoftIdentify"));
		return info;
	}

	@Override
	protected void onStatus(int code) {
		super.onStatus(code);
	}

	public void request(Context context, int appId,
			NdCallbackListener listener) {
		this.appId = appId;
		this.actionId = 1005;
		this.requestType = 0;
		requestKey = ConfigKeys.appUpdate;
		send(context, listener);
	}

	@Override
	protected void fillParams(HashMap params) {
		super.fillParams(params);
		// Negative ids are sent as "0", e.g. -5 becomes "0".
		params.put("AppId", String.valueOf(this.appId < 0 ? 0 : this.appId));
	}

	@Override
	protected Object parseResponse(ResponsePacket response) {
		return parseAppInfo(response);
	}

}
