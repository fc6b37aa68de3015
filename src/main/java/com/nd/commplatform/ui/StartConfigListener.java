package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;

/**
 * Applies a start config. Each section is replaced only when its last-modified stamp differs from
 * the stored one.
 */
class StartConfigListener extends NdCallbackListener {

	private final String lastAdModified;

	private final Context context;

	private final String lastActivityModified;

	StartConfigListener(String s, Context context1, String s1) {
		super();
		lastAdModified = s;
		context = context1;
		lastActivityModified = s1;
	}

	public void handleStartConfig(int code, AdConfigPage startconfig) {
		// A non-zero code does nothing at all.
		if (code == 0) {
			String s = startconfig.getAdLastModified();
			String s1 = startconfig.getActivityLastModified();
			// lastAdModified must be non-null. The new stamp is saved even when the list is empty,
			// and then the old rows are kept.
			if (!lastAdModified.equals(s)) {
				PrefsHelper.getInstance(context).putString2(
						"pref_key_start_ad_lastmodified", s);
				List list = startconfig.getAdList();
				if (list != null && list.size() > 0) {
					AdDatabase addatabase = AdDatabase.getInstance(context);
					addatabase.clearStats();
					for (StatItem item : (List<StatItem>) list)
						addatabase.insertStat(item);
				}
			}
			if (!lastActivityModified.equals(s1)) {
				PrefsHelper.getInstance(context).putString2(
						"pref_key_start_activity_lastmodified", s1);
				List list1 = startconfig.getActivityList();
				if (list1 != null && list1.size() > 0) {
					AdDatabase addatabase1 = AdDatabase.getInstance(context);
					addatabase1.clearPages();
					for (PageItem item : (List<PageItem>) list1)
						addatabase1.insertPage(item);
				}
			}
			// Runs on every success, changed or not. Current preview URLs are queued, and the same
			// list is passed to cleanCache.
			List list2 = AdDatabase.getInstance(context).getPreviewUrls();
			ImageLoader.getInstance().enqueueDownloads(list2, PageType.Start,
					null);
			ImageLoader.getInstance().cleanCache(list2, PageType.Start);
		}
	}

	@Override
	public void onResult(int code, Object o) {
		handleStartConfig(code, (AdConfigPage) o);
	}
}
