/*
 * A Runnable queued by requestSwitchInfo on JalvaTia's executor. It sends a GET to the given URL
 * and copies values from the JSON reply into the shared JalvaTia instance (impressInterval,
 * scanCount). It also stores a "switch" flag in MonitorPrefs, then notifies the listener. Each
 * JSON section is parsed in its own try block, so a missing section does not stop the later ones.
 */
package com.jalvatia;

import android.content.Context;
import android.text.TextUtils;

import com.jalvatia.exception.PBException;
import com.jalvatia.http.HttpHelper;
import com.jalvatia.listener.CompleteListener;
import com.jalvatia.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class ConfigFetchTask implements Runnable {

	final JalvaTia box;
	private final String url;
	private final Context context;
	private final CompleteListener callback;

	ConfigFetchTask(JalvaTia box, String url, Context context, CompleteListener callback) {
		this.box = box;
		this.url = url;
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void run() {
		String decode = null;
		try {
			// A PBException leaves decode null, so all parsing below is skipped and the callback
			// is never called.
			decode = (String) HttpHelper.getInstance(box.activity).request(String.class, url, "GET",
					null);
		} catch (PBException e) {
			e.printStackTrace();
		}

		JSONObject jsonObject = null;
		if (!TextUtils.isEmpty(decode)) {
			Logger.info("Jalvatia", decode);

			try {
				jsonObject = new JSONObject(decode);
				JSONObject jalvatiaObject = jsonObject.getJSONObject("JalvaTia");
				// Falls back to 75 when the key is missing. If the "JalvaTia" object itself is
				// missing, the interval keeps its previous value.
				box.impressInterval = jalvatiaObject.optInt("Impress-Interval", 75);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			try {
				if (jsonObject != null) {
					JSONObject otherSdks = jsonObject
							.getJSONObject("other-sdks");
					box.scanCount = otherSdks.optInt("scan", 0);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			try {
				if (jsonObject != null) {
					// Both this section and "other-sdks" write scanCount. This one runs last, so
					// it wins, and optInt with no fallback gives 0 when the "scan" key is absent.
					JSONObject jalvatiaObject = jsonObject.getJSONObject("scan");
					box.scanCount = jalvatiaObject.optInt("scan");
					
					// Only the value 1 gives true; any other number or a missing key stores false.
					boolean isUp = (jalvatiaObject.optInt("up") == 1);
					com.jalvatia.monitor.MonitorPrefs.getInstance(context).putBoolean("switch", isUp);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// Fires whenever the body was non-empty, even if every section above failed to parse,
			// and it runs on the worker thread.
			if (callback != null) {
				callback.onComplete();
			}
		}
	}
}
