/*
 * Accumulates the time between start and stop calls, in milliseconds, in persisted preferences, so
 * the running total survives restarts of the process.
 */
package com.jalvatia.monitor;

import android.app.Activity;
import android.content.Context;

/** Times the sessions of the activity showing ads: start and stop add up the time in use. */
public class ActivityMonitor {

	private static ActivityMonitor instance;
	private final MonitorPrefs prefs;

	private ActivityMonitor(Context context) {
		prefs = MonitorPrefs.getInstance(context);
	}

	public static synchronized ActivityMonitor getInstance(Context context) {
		if (instance == null) {
			instance = new ActivityMonitor(context);
		}
		return instance;
	}

	public void start(Activity activity) {
		prefs.putLong("session_start", System.currentTimeMillis());
	}

	public void stop(Activity activity) {
		long start = prefs.getLong("session_start");
		// A zero stamp means no session is open, so a repeated stop adds nothing. For example, a
		// start at 1000 and a stop at 4000 add 3000 ms.
		if (start > 0) {
			prefs.putLong("session_total", prefs.getLong("session_total") + System.currentTimeMillis() - start);
			prefs.putLong("session_start", 0);
		}
	}
}
