/*
 * Sends command 764 with no parameters; start only passes the context and listener on to send.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 764 of the platform server (PlatformCore.requestTheme).
 */
final class ThemeRequest extends CommandRequest {
	ThemeRequest() {
		super(764);
	}

	void start(Context context, NdCallbackListener listener) {
		send(context, listener);
	}
}
