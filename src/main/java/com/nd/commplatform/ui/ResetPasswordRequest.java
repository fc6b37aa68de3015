/*
 * Sends only the user name under command 751. The reply goes to the listener through
 * CommandRequest's handling.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 751 of the platform server (PlatformCore.requestResetPassword).
 */
final class ResetPasswordRequest extends CommandRequest {
	ResetPasswordRequest() {
		super(751);
	}

	void start(String userName, Context context, NdCallbackListener listener) {
		param("UserName", userName);
		send(context, listener);
	}
}
