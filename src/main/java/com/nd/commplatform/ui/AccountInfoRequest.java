/*
 * Sends platform command 701 with no parameters; start only hands the context and listener to
 * CommandRequest.send.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 701 of the platform server (PlatformCore.requestAccountInfo).
 */
final class AccountInfoRequest extends CommandRequest {
	AccountInfoRequest() {
		super(701);
	}

	void start(Context context, NdCallbackListener listener) {
		send(context, listener);
	}
}
