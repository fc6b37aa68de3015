/*
 * Adds no parameters and overrides nothing, so sending and reply handling are entirely
 * CommandRequest's.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 733 of the platform server (PlatformCore.requestNickName).
 */
final class NickNameRequest extends CommandRequest {
	NickNameRequest() {
		super(733);
	}

	void start(Context context, NdCallbackListener listener) {
		send(context, listener);
	}
}
