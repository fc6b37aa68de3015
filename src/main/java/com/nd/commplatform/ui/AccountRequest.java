/*
 * Sends platform command 702 with one Code parameter, then hands the reply to the listener through
 * CommandRequest.send.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 702 of the platform server (PlatformCore.requestAccount).
 */
final class AccountRequest extends CommandRequest {
	AccountRequest() {
		super(702);
	}

	void start(String code, Context context, NdCallbackListener listener) {
		param("Code", code);
		send(context, listener);
	}
}
