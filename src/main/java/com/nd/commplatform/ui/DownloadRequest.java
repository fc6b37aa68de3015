/*
 * Holds one download's URL, file name, expected size and title, and passes them to the download
 * service on start. A callback, if given, is wrapped in a result receiver.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.os.Handler;

import com.nd.commplatform.service.NdDownloadService;

public class DownloadRequest {
	private String url;
	private String fileName;
	private long fileSize;
	private String title;

	private DownloadResultReceiver receiver;
	
	public DownloadRequest(String url, String fileName, long fileSize,
			String title) {
		this.url = url;
		this.fileName = fileName;
		this.fileSize = fileSize;
		this.title = title;
	}

	public boolean start(Context context, DownloadCallback callback) {
		// Without a callback no new receiver is built, so the field keeps its earlier value, which
		// is null on first use.
		if (callback != null) {
			receiver = new DownloadResultReceiver(this, new Handler(), callback);
		}
		NdDownloadService.startDownload(context, fileName, url, fileSize,
				receiver, title);
		return true;
	}

	
}
