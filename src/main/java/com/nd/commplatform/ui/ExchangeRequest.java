/*
 * Sends command 719 with the int ExchangeId and passes the listener to send for the reply.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 719 of the platform server (PlatformCore.requestExchange).
 */
final class ExchangeRequest extends CommandRequest {
	ExchangeRequest() {
		super(719);
	}

	void start(int exchangeId, Context context, NdCallbackListener listener) {
		param("ExchangeId", exchangeId);
		send(context, listener);
	}
}
