/*
 * When the update notification is tapped, checks the broadcast's finished flag and file path, then
 * starts the package installer on that file.
 */
package com.nd.commplatform.versionupdate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * The update notification's tap: once the download has finished, opens the downloaded package for
 * installing.
 */
public class ND2VersionUpdateNotify extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		String path = intent.getStringExtra("nd2appFilePath");
		// Both are needed: an unfinished download or a missing path makes the tap do nothing.
		if (intent.getBooleanExtra("nd2downfinishFlag", false) && path != null) {
			Intent install = new Intent(Intent.ACTION_VIEW);
			install.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
			// NEW_TASK is required because a receiver's context is not an activity.
			install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(install);
		}
	}
}
