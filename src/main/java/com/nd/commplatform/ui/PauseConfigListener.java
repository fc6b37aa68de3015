/*
 * Saves a fetched pause configuration into AdDatabase and preferences, then starts pause state
 * sync and image preload.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;

class PauseConfigListener extends NdCallbackListener {

	private final Context context;

	PauseConfigListener(Context context1) {
		super();
		context = context1;
	}

	public void handlePauseConfig(int code, PauseConfigPage pauseconfig) {
		if (code == 0) {
			List list = pauseconfig.getPageItems();
			List list1 = pauseconfig.getStates();
			// Page items and states each replace their table only when their list is non-empty;
			// otherwise old rows stay.
			if (list != null && list.size() > 0) {
				AdDatabase.getInstance(context).resetRecords();
				for (AdPageItem item : (List<AdPageItem>) list)
					AdDatabase.getInstance(context).insertRecord(item);
			}
			if (list1 != null && list1.size() > 0) {
				AdDatabase.getInstance(context).clearResources();
				for (PauseState state : (List<PauseState>) list1)
					AdDatabase.getInstance(context).insertResource(state);
			}
			// The pause stamp is stored for every code-0 page, whatever the lists held.
			PrefsHelper.getInstance(context).putString2(
					"pref_key_pause_lastmodified", pauseconfig.getLastModified());
		}

		// Sync and preload run for any code, so they also follow a failed fetch.
		AdStateSync.startPauseSync(context);
		ImagePreloadScheduler.startPausePreload(context);
	}

	@Override
	public void onResult(int code, Object o) {
		handlePauseConfig(code, (PauseConfigPage) o);
	}

}
