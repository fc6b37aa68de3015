/*
 * Adds the TraceCode, ConsumeParam and QrDescription parameters, in that order, and sends them
 * with the listener; the context is used only for sending.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 726 of the platform server (PlatformCore.requestGift).
 */
final class GiftRequest extends CommandRequest {
	GiftRequest() {
		super(726);
	}

	void start(Context context, String traceCode, int consumeParam, String qrDescription, NdCallbackListener listener) {
		param("TraceCode", traceCode);
		param("ConsumeParam", consumeParam);
		param("QrDescription", qrDescription);
		send(context, listener);
	}
}
