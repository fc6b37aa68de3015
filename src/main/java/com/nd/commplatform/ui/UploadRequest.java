/*
 * Sends command 768 with a custom name, a target directory and the raw file bytes, and reports
 * back through the given listener.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 768 of the platform server (PlatformCore.uploadFile).
 */
final class UploadRequest extends CommandRequest {
	UploadRequest() {
		super(768);
	}

	/**
	 * The whole file is held in memory as one byte array.
	 */
	void start(String customName, String targetDir, byte[] fileData, Context context, NdCallbackListener listener) {
		param("CustomName", customName);
		param("TargetDir", targetDir);
		param("FileData", fileData);
		send(context, listener);
	}
}
