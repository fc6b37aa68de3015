/*
 * Queues downloads of the pause-page and exit-page ad images recorded in the ad database, then
 * prunes their cache folders of images no longer referenced. Each page kind runs in its own
 * AsyncTask held in a static field, which blocks a second start until the running task clears it.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ImagePreloadScheduler {

	static PausePreloadTask pausePreloadTask;
	static ExitPreloadTask exitPreloadTask;

	public static final void startPausePreload(Context context) {
		if (pausePreloadTask == null) {
			pausePreloadTask = new PausePreloadTask(context);
			pausePreloadTask.execute();
		}
	}

	public static final void startExitPreload(Context context) {
		if (exitPreloadTask == null) {
			exitPreloadTask = new ExitPreloadTask(context);
			exitPreloadTask.execute();
		}
	}

	/*package*/static final void preloadPausePages(Context context) {
		final AdDatabase adDatabase = AdDatabase.getInstance(context);
		List<AdPageItem> pauseItems = adDatabase.getRecords();
		if (pauseItems != null) {
			final PauseStateListener pauseListener = new PauseStateListener(adDatabase);
			
			List usedURLs = new ArrayList<String>();
			for (AdPageItem item : pauseItems) {
				if (item != null) {
					// Items whose image is already flagged as downloaded are not queued, but their
					// URL is still collected below so the cleanup keeps their file.
					if (!item.isImageDownloaded()) {
						ImageLoader.getInstance().enqueueDownload(item.getImageUrl(), PageType.Pause, pauseListener);
					}
					
					if (!TextUtils.isEmpty(item.getImageUrl())) {
						usedURLs.add(item.getImageUrl());
					}
				}
			}
			// Any file in the pause folder whose name does not match a URL collected above is
			// deleted, including images of records no longer in the database.
			ImageLoader.getInstance().cleanCache(usedURLs, PageType.Pause);
			
		}
	}

	/*package*/static final void preloadExitPages(Context context) {
		final AdDatabase adDatabase = AdDatabase.getInstance(context);
		List<AdExitItem> exitItems = adDatabase.getAllMessages();
		if (exitItems != null) {
			final ExitStateListener exitListener = new ExitStateListener(adDatabase);
			
			List usedURLs = new ArrayList<String>();
			for (AdExitItem item : exitItems) {
				if (item != null) {
					if (!item.isImageCached()) {
						ImageLoader.getInstance().enqueueDownload(item.getImageUrl(), PageType.Exit, exitListener);
					}
					if (!TextUtils.isEmpty(item.getImageUrl())) {
						usedURLs.add(item.getImageUrl());
					}
				}
			}
			ImageLoader.getInstance().cleanCache(usedURLs, PageType.Exit);
		}
	}

	
	static class PausePreloadTask extends AsyncTask<Void, Void, Void> {

		private Context context;

		public PausePreloadTask(final Context ctx) {
			this.context = ctx;
		}

		@Override
		protected Void doInBackground(final Void... params) {
			preloadPausePages(this.context);
			// Clearing the static slot lets the next startPausePreload call create a fresh task,
			// since an AsyncTask instance can run only once.
			this.context = null;
			pausePreloadTask = null;
			return null;
		}

	}

	
	static class ExitPreloadTask extends AsyncTask<Void, Void, Void> {

		private Context context;

		public ExitPreloadTask(final Context ctx) {
			this.context = ctx;
		}

		@Override
		protected Void doInBackground(final Void... params) {
			preloadExitPages(this.context);
			this.context = null;
			exitPreloadTask = null;
			return null;
		}

	}
}
