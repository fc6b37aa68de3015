/*
 * Receives download lifecycle events: start, byte progress, a failure code, and finish.
 */
package com.nd.commplatform.ui;

public interface DownloadCallback {
	void onStart();

	void onFailure(int errorCode);

	void onProgress(long downloadSize, long totalSize);

	void onFinish();
}
