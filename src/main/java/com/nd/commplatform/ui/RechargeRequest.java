/*
 * Sends only the type under command 745. With no parse override, the reply reaches the listener as
 * CommandRequest handles it.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 745 of the platform server (PlatformCore.requestRecharge).
 */
final class RechargeRequest extends CommandRequest {
	RechargeRequest() {
		super(745);
	}

	void start(int type, Context context, NdCallbackListener listener) {
		param("Type", type);
		send(context, listener);
	}
}
