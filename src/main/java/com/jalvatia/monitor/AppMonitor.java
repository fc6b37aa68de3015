/*
 * Saves the two values under the keys "app" and "appv", overwriting any earlier registration.
 */
package com.jalvatia.monitor;

import android.app.Activity;

/** Records the app id and version the SDK was started with. */
public class AppMonitor {

	public static void register(Activity activity, String appId, String version) {
		MonitorPrefs prefs = MonitorPrefs.getInstance(activity);
		prefs.putString("app", appId);
		prefs.putString("appv", version);
	}
}
