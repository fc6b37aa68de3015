/*
 * Sends no parameters of its own and registers its own complete, exception and failure listeners
 * through addCallbacks.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 730 of the platform server (PlatformCore.requestLogout).
 */
final class LogoutRequest extends CommandRequest {
	LogoutRequest() {
		super(730);
	}

	/**
	 * Adds three listeners, each bound to this request, to the inherited callbacks list.
	 */
	@Override
	protected void addCallbacks() {
		callbacks.add(new LogoutRequestCompleteListener(this));
		callbacks.add(new LogoutRequestExceptionListener(this));
		callbacks.add(new LogoutRequestFailureListener(this));
	}

	void start(Context context, NdCallbackListener listener) {
		send(context, listener);
	}
}
