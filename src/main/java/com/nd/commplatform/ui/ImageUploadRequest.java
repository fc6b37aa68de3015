package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 728 of the platform server (PlatformCore.saveImage).
 */
final class ImageUploadRequest extends CommandRequest {
	ImageUploadRequest() {
		super(728);
	}

	void start(byte[] data, Context context, NdCallbackListener listener) {
		param("Data", data);
		send(context, listener);
	}
}
