/*
 * Hands a download to the system DownloadManager and records the URL under a key for its source in
 * the monitor preferences.
 */
package com.jalvatia.monitor;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

/** Downloads an advertised app's package through the system download manager. */
public class DownloadMonitor {

	private static DownloadMonitor instance;

	public static synchronized DownloadMonitor getInstance(Context context) {
		if (instance == null) {
			instance = new DownloadMonitor();
		}
		return instance;
	}

	/** source: 1 event ad, 2 full-screen ad, 3 recommended list */
	public void download(Context context, String url, int source) {
		DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		// The notification stays visible while the download runs and after it completes.
		manager.enqueue(new DownloadManager.Request(Uri.parse(url))
				.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED));
		// There is one key per source, so a later download from the same source replaces the
		// earlier URL.
		MonitorPrefs.getInstance(context).putString("download_" + source, url);
	}
}
