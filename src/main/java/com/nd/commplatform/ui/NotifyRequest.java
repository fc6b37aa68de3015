/*
 * Sends the session id and three flag strings, Flag1 to Flag3, each passed through as given, with
 * no parsing of its own.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 737 of the platform server (PlatformCore.requestNotify).
 */
final class NotifyRequest extends CommandRequest {
	NotifyRequest() {
		super(737);
	}

	void start(String sessionId, String flag1, String flag2, String flag3, Context context, NdCallbackListener listener) {
		param("SessionId", sessionId);
		param("Flag1", flag1);
		param("Flag2", flag2);
		param("Flag3", flag3);
		send(context, listener);
	}
}
