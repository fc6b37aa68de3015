/*
 * Refreshes the stored install flags of pause-page and exit-page ad records in the background by
 * checking, for each record's target app, whether that package is installed on the device. Each
 * kind runs in its own AsyncTask held in a static field. A start call is ignored while that field
 * is set, and the task clears the field at the end of its work so a later call can run again.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

public class AdStateSync {

	static AdStateSync.PauseSyncTask pauseSyncTask;
	static AdStateSync.ExitSyncTask exitSyncTask;

	public static final void startPauseSync(final Context context) {
		if (pauseSyncTask == null) {
			pauseSyncTask = new PauseSyncTask(context);
			pauseSyncTask.execute();
		}
	}

	public static final void startExitSync(final Context context) {
		if (exitSyncTask == null) {
			exitSyncTask = new ExitSyncTask(context);
			exitSyncTask.execute();
		}
	}

	/*package*/static final void syncPausePages(final Context context) {
		final AdDatabase adDatabase = AdDatabase.getInstance(context);
		final List<AdPageItem> pauseItems = adDatabase.getRecords();
		if (pauseItems != null) {
			// The reset comes first so that afterwards only targets found installed are flagged; a
			// target removed since the last sync keeps the cleared state.
			adDatabase.clearPauseInstallStates();
			for (final AdPageItem item : pauseItems) {
				final String target = item.getTargetAppIdentifier();
				final boolean installed = AppInstallChecker.isPackageInstalled(context, target);
				if (installed) {
					adDatabase.setPauseInstalled(target, installed);
				}
			}
		}
	}

	/*package*/static final void syncExitPages(final Context context) {
		final AdDatabase adDatabase = AdDatabase.getInstance(context);
		final List<AdExitItem> exitItems = adDatabase.getAllMessages();
		if (exitItems != null) {
			adDatabase.clearExitInstallStates();
			for (final AdExitItem item : exitItems) {
				final String target = item.getTargetAppIdentifier();
				final boolean installed = AppInstallChecker.isPackageInstalled(context, target);
				if (installed) {
					adDatabase.setExitInstalled(target, installed);
				}
			}
		}
	}

	static class PauseSyncTask extends AsyncTask<Void, Void, Void> {

		private Context context;

		public PauseSyncTask(final Context ctx) {
			this.context = ctx;
		}

		@Override
		protected Void doInBackground(final Void... params) {
			syncPausePages(context);
			// Dropping the context and the static slot from the worker thread releases the
			// reference and lets startPauseSync create a new task.
			context = null;
			pauseSyncTask = null;
			return null;
		}

	}

	static class ExitSyncTask extends AsyncTask<Void, Void, Void> {

		private Context context;

		public ExitSyncTask(final Context ctx) {
			this.context = ctx;
		}

		@Override
		protected Void doInBackground(final Void... params) {
			syncExitPages(context);
			context = null;
			exitSyncTask = null;
			return null;
		}
	}
}
