/*
 * Turns result codes sent by the download service into DownloadCallback calls, delivered through
 * the Handler given at construction.
 */
package com.nd.commplatform.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

final class DownloadResultReceiver extends ResultReceiver {

	private DownloadCallback callback;
	final DownloadRequest download;
	
	public DownloadResultReceiver(DownloadRequest download, Handler handler, DownloadCallback callback) {
		super(handler);
		this.download = download;
		this.callback = callback;
	}

	@Override
	protected void onReceiveResult(int resultCode, Bundle resultData) {
		// Code 1 means start, 2 progress, 3 finish and 4 failure; other codes are ignored. Codes 2
		// and 4 read values from resultData, so it must not be null for them.
		switch (resultCode) {
		case 1:
			callback.onStart();
			break;
		case 2: {
			long downloadSize = resultData.getLong("DownloadSize");
			long totalSize = resultData.getLong("FileSize");
			callback.onProgress(downloadSize, totalSize);
			break;
		}
		case 3:
			callback.onFinish();
			break;
		case 4: {
			int errorCode = resultData.getInt("Reason");
			callback.onFailure(errorCode);
			break;
		}
		default:
			break;
		}
	}
}
