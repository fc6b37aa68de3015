/*
 * Tracks one service download and reports it, with codes 1 to 4, to the ResultReceiver from the
 * start extras. status is 0 after init, 6 after complete, and otherwise the last failure reason,
 * so the expected order is init, then progress, then complete or setStatus.
 */
package com.nd.commplatform.ui;

import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * One file the download service fetches, telling the caller's receiver how it goes: 1 started, 2
 * progress (DownloadSize, FileSize), 3 finished, 4 failed (Reason, the status).
 */
public class DownloadTask {
	private final String fileName;
	private final long fileSize;
	private final ResultReceiver receiver;
	private int status;
	private int downloadId;

	/**
	 * A missing filesize reads as 0, so progress then reports FileSize 0. A missing receiver makes
	 * init, complete and setStatus silent.
	 */
	public DownloadTask(Bundle extras) {
		fileName = extras.getString("filename");
		fileSize = extras.getLong("filesize");
		receiver = extras.getParcelable("receiver");
	}

	private void send(int code, Bundle data) {
		if (receiver != null) {
			receiver.send(code, data);
		}
	}

	public void init() {
		status = 0;
		send(1, null);
	}

	public String getFileName() {
		return fileName;
	}

	public String getFinishedFileName() {
		return fileName;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Any status set from outside is a failure: 1 no storage, 2 already downloading, 3 download
	 * error, 4 file not kept, 5 cancelled.
	 */
	public void setStatus(int status) {
		this.status = status;
		Bundle data = new Bundle();
		data.putInt("Reason", status);
		send(4, data);
	}

	public ResultReceiver getCallback() {
		return receiver;
	}

	/**
	 * Reports to the receiver passed in, not the stored one; getCallback returns the stored one. A
	 * null callback skips the report.
	 */
	public void setProgress(long downloaded, ResultReceiver callback) {
		if (callback != null) {
			Bundle data = new Bundle();
			data.putLong("DownloadSize", downloaded);
			data.putLong("FileSize", fileSize);
			callback.send(2, data);
		}
	}

	public void complete() {
		// 6 lies outside the failure reasons 1 to 5, so getStatus tells success apart from every
		// failure.
		status = 6;
		send(3, null);
	}

	public int getDownloadId() {
		return downloadId;
	}

	public void setDownloadId(int downloadId) {
		this.downloadId = downloadId;
	}
}
