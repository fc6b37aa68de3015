/*
 * Applies a fetched start configuration. The ad and activity tables are rebuilt only when their
 * last-modified stamps differ from the ones given at construction. Preview images are then queued
 * and the Start image cache is trimmed.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;

class StartConfigListener extends NdCallbackListener {

	private final String lastAdModified;

	private final Context context;

	private final String lastActivityModified;

	StartConfigListener(String adStamp, Context ctx, String activityStamp) {
		super();
		lastAdModified = adStamp;
		context = ctx;
		lastActivityModified = activityStamp;
	}

	public void handleStartConfig(int code, AdConfigPage startconfig) {
		// Non-zero codes leave tables, stamps and images untouched.
		if (code == 0) {
			String adModified = startconfig.getAdLastModified();
			String activityModified = startconfig.getActivityLastModified();
			// lastAdModified must not be null because equals is called on it; a null stamp from
			// the page counts as changed and is stored.
			if (!lastAdModified.equals(adModified)) {
				PrefsHelper.getInstance(context).putString2(
						"pref_key_start_ad_lastmodified", adModified);
				List ads = startconfig.getAdList();
				// The stamp is saved even when the new list is empty, and the old rows then stay.
				if (ads != null && ads.size() > 0) {
					AdDatabase database = AdDatabase.getInstance(context);
					database.clearStats();
					for (StatItem item : (List<StatItem>) ads)
						database.insertStat(item);
				}
			}
			if (!lastActivityModified.equals(activityModified)) {
				PrefsHelper.getInstance(context).putString2(
						"pref_key_start_activity_lastmodified", activityModified);
				List pages = startconfig.getActivityList();
				if (pages != null && pages.size() > 0) {
					AdDatabase database = AdDatabase.getInstance(context);
					database.clearPages();
					for (PageItem item : (List<PageItem>) pages)
						database.insertPage(item);
				}
			}
			// Runs for every code-0 result, even with no table change; the same preview list is
			// queued and passed to cleanCache under PageType.Start.
			List previewUrls = AdDatabase.getInstance(context).getPreviewUrls();
			ImageLoader.getInstance().enqueueDownloads(previewUrls, PageType.Start,
					null);
			ImageLoader.getInstance().cleanCache(previewUrls, PageType.Start);
		}
	}

	@Override
	public void onResult(int code, Object o) {
		handleStartConfig(code, (AdConfigPage) o);
	}
}
