/*
 * Shows toasts when downloads end: storage missing, completed with the file's name, or failed. The
 * added, already-running and progress notices do nothing.
 */
package com.nd.commplatform.ui;

import android.content.Context;

/**
 * Tells the user how the service's downloads end.
 */
public class DownloadNotifier {
	private final Context context;

	public DownloadNotifier(Context context) {
		this.context = context;
	}

	public void notifyAdded(String url, int status) {
	}

	public void notifyAlready(int status) {
	}

	public void onProgress(String url, int status, long current, long total) {
	}

	public void notifyNoStorage() {
		ToastHelper.showToast(context, StringRes.sdcard_unavailable);
	}

	public void notifyComplete(String url, int status, String path) {
		// Only the last path segment is shown, e.g. path "dir/game.apk" shows "game.apk". A null
		// path throws in the File constructor.
		ToastHelper.showToast(context, context.getString(StringRes.downloadComplete, new java.io.File(path).getName()));
	}

	public void onFailed(String url, int status) {
		// The url and status are not used, so every failure shows the same message.
		ToastHelper.showToast(context, StringRes.downloadFailed);
	}
}
