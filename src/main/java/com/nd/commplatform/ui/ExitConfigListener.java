/*
 * Saves a fetched exit configuration page into AdDatabase and preferences, then starts exit state
 * sync and image preload.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;

class ExitConfigListener extends NdCallbackListener {

	private final Context context;

	ExitConfigListener(Context context1) {
		super();
		context = context1;
	}

	public void handleExitConfig(int code, ExitConfigPage exitconfigpage) {
		if (code == 0) {
			List list = exitconfigpage.getAdList();
			List list1 = exitconfigpage.getRankList();
			// Each list replaces its cached table only when it has items; a null or empty list
			// keeps the old rows.
			if (list != null && list.size() > 0) {
				AdDatabase.getInstance(context).clearMessagesCache();
				for (AdExitItem item : (List<AdExitItem>) list)
					AdDatabase.getInstance(context).insertMessage(item);
			}
			if (list1 != null && list1.size() > 0) {
				AdDatabase.getInstance(context).clearConfigs();
				for (ExitRankEntry entry : (List<ExitRankEntry>) list1)
					AdDatabase.getInstance(context).insertConfig(entry);
			}
			// The last-modified stamp is saved for every code-0 page, even when both lists were
			// empty.
			PrefsHelper.getInstance(context).putString2(
					"pref_key_exit_lastmodified",
					exitconfigpage.getLastModified());
		}

		// Sync and preload start for every result code, failures included.
		AdStateSync.startExitSync(context);
		ImagePreloadScheduler.startExitPreload(context);
	}

	@Override
	public void onResult(int code, Object o) {
		handleExitConfig(code, (ExitConfigPage) o);
	}

}
