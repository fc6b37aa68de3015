/*
 * Sends the user name and the RandKey string as given, with no parsing of its own; the inherited
 * CommandRequest does the rest.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 741 of the platform server (PlatformCore.requestPassword).
 */
final class PasswordUpdateRequest extends CommandRequest {
	PasswordUpdateRequest() {
		super(741);
	}

	void start(String userName, String randKey, Context context, NdCallbackListener listener) {
		param("UserName", userName);
		param("RandKey", randKey);
		send(context, listener);
	}
}
