/*
 * Sends command 760 with the caller's sign-in id as the single "SignInId" parameter, then calls
 * send with the context and listener.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 760 of the platform server (PlatformCore.requestSignIn).
 */
final class SignInRequest extends CommandRequest {
	SignInRequest() {
		super(760);
	}

	void start(String signInId, Context context, NdCallbackListener listener) {
		param("SignInId", signInId);
		send(context, listener);
	}
}
