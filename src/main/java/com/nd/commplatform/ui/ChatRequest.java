package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 711 of the platform server (PlatformCore.requestChat).
 */
final class ChatRequest extends CommandRequest {
	ChatRequest() {
		super(711);
	}

	void start(String userId, Context context, NdCallbackListener listener) {
		param("UserId", userId);
		send(context, listener);
	}
}
