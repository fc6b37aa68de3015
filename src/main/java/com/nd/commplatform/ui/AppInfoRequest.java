/*
 * Sends command 704 with the given app id as AppId and passes the reply to the listener through
 * send.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 704 of the platform server (PlatformCore.requestAppInfo).
 */
final class AppInfoRequest extends CommandRequest {
	AppInfoRequest() {
		super(704);
	}

	void start(Context context, String appId, NdCallbackListener listener) {
		param("AppId", appId);
		send(context, listener);
	}
}
