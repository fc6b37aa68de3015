/*
 * Queries the update service for an app id and turns the reply into an AppUpdateInfo holding
 * version, download address, size and identifier. request stores the id and service settings
 * before calling execute. fillParams adds the id to the outgoing parameters, and parseResult hands
 * each response to parseAppInfo.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class AppUpdateRequest extends BaseParseRequest {
	private int appId = 0;

	protected AppUpdateInfo parseAppInfo(ResponsePacket response) {
		AppUpdateInfo info = new AppUpdateInfo();
		info.setVersion(response.getString("AppVersion"));
		info.setDownloadUrl(response.getString("DownloadUrl"));
		try {
			// A non-numeric SoftSize throws NumberFormatException, which is swallowed. The rest of
			// the info is still returned and setSize is simply not called.
			info.setSize(Long.parseLong(response.getString("SoftSize")));
		} catch (Exception ex) {
		}
		info.setIdentifier(response.getString("SoftIdentify"));
		return info;
	}

	@Override
	protected void onResultCode(int code) {
		super.onResultCode(code);
	}

	public void request(Context context, int appId,
			NdCallbackListener listener) {
		this.appId = appId;
		this.serviceId = 1005;
		this.encryptMode = 0;
		serviceName = ConfigKeys.appUpdate;
		execute(context, listener);
	}

	@Override
	protected void fillParams(HashMap params) {
		super.fillParams(params);
		// Negative ids are sent as zero: -3 becomes "0", while 42 stays "42".
		params.put("AppId", String.valueOf(this.appId < 0 ? 0 : this.appId));
	}

	@Override
	protected Object parseResult(ResponsePacket response) {
		return parseAppInfo(response);
	}

}
