/*
 * Sends command 707 without setting any parameter, passing the context and listener to send.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 707 of the platform server (PlatformCore.requestAvatarUpload).
 */
final class AvatarUploadRequest extends CommandRequest {
	AvatarUploadRequest() {
		super(707);
	}

	void start(Context context, NdCallbackListener listener) {
		send(context, listener);
	}
}
