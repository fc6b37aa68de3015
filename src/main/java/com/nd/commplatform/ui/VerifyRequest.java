/*
 * Sends command 770 with the app id, app name, a random key and a debug flag. The answer goes to
 * the listener.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 770 of the platform server (PlatformCore.requestVerify).
 */
final class VerifyRequest extends CommandRequest {
	VerifyRequest() {
		super(770);
	}

	/**
	 * There is no parse override, so the result is whatever CommandRequest produces by default.
	 */
	void start(int appId, String appName, String randKey, boolean isDebug, Context context, NdCallbackListener listener) {
		param("AppId", appId);
		param("AppName", appName);
		param("RandKey", randKey);
		param("IsDebug", isDebug);
		send(context, listener);
	}
}
