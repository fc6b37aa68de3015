/*
 * Wraps one private SharedPreferences file shared by the monitor classes. Every write is committed
 * synchronously, so the calling thread blocks until the value is stored.
 */
package com.jalvatia.monitor;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's saved switches and monitor records ("jalvatia_monitor" preferences). */
public class MonitorPrefs {

	private static MonitorPrefs instance;
	private final SharedPreferences prefs;

	private MonitorPrefs(Context context) {
		// Uses the application context, so the singleton does not hold on to an activity.
		prefs = context.getApplicationContext().getSharedPreferences("jalvatia_monitor", Context.MODE_PRIVATE);
	}

	public static synchronized MonitorPrefs getInstance(Context context) {
		if (instance == null) {
			instance = new MonitorPrefs(context);
		}
		return instance;
	}

	public void putBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}

	void putString(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}

	void putLong(String key, long value) {
		prefs.edit().putLong(key, value).commit();
	}

	long getLong(String key) {
		// A missing key reads as 0, which ActivityMonitor treats as no open session.
		return prefs.getLong(key, 0);
	}
}
