/*
 * Sends command 757 with no parameters; start only forwards the context and listener to send.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 757 of the platform server (PlatformCore.requestServerConfig).
 */
final class ServerConfigRequest extends CommandRequest {
	ServerConfigRequest() {
		super(757);
	}

	void start(Context context, NdCallbackListener listener) {
		send(context, listener);
	}
}
