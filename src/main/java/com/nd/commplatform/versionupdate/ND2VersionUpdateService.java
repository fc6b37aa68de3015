/*
 * For each start command, picks a download path from the intent. A "SmartUpdate" extra hands the
 * whole intent to SmartUpdateHandler; otherwise url, path, name, size and notification id go to
 * VersionUpdateHandler. Binding is not supported.
 */
package com.nd.commplatform.versionupdate;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.nd.commplatform.ui.SmartUpdateHandler;
import com.nd.commplatform.ui.VersionUpdateHandler;

/**
 * Downloads the update the version check offered (UpdateLauncher's extras), the whole package or,
 * with a "SmartUpdate" extra, its patch, and shows the progress as a notification.
 */
public class ND2VersionUpdateService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent does no work.
		if (intent != null) {
			int notifyId = intent.getIntExtra("notifyId", 0);
			if (intent.hasExtra("SmartUpdate")) {
				new SmartUpdateHandler(this, this, startId, intent, notifyId).start();
			} else if (new VersionUpdateHandler().start(intent.getStringExtra("url"),
					intent.getStringExtra("sdCardPath"), intent.getStringExtra("name"),
					intent.getLongExtra("size", -1), notifyId, startId, this) < 0) {
				// A negative result means no download started, so this command's start id is
				// released at once.
				stopSelf(startId);
			}
		}
		// NOT_STICKY means the system does not recreate the service after killing it.
		return START_NOT_STICKY;
	}

	public void stop() {
		// stopSelf without an id stops the service even if other commands are still running.
		stopSelf();
	}
}
