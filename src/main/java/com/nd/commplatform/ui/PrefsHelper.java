/*
 * Wraps one shared preferences file as a lazily created singleton whose setters commit at once.
 * Keys placed in pendingKeys are removed on the next getInstance call, and then the array is
 * cleared, so each pending removal runs once.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
	public static String[] pendingKeys;
	
	public static PrefsHelper getInstance(Context context) {
		// The first caller's context creates the instance; later contexts are ignored.
		if (instance == null) {
			instance = new PrefsHelper(context);
		}
		if (pendingKeys != null && pendingKeys.length > 0) {
			for (String pendingKey : pendingKeys) {
				instance.remove2(pendingKey);
			}
			pendingKeys = null;
		}
		return instance;
	}

	private PrefsHelper(Context context) {
		prefs = context.getSharedPreferences("gamecentersdk.cfg",
				Context.MODE_PRIVATE);
	}

	/**
	 * Each put commits synchronously and returns nothing, unlike remove2, which returns the commit
	 * result.
	 */
	public void putInt2(String key, int value) {
		prefs.edit().putInt(key, value).commit();
	}

	public void putString2(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}

	public void putBoolean2(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}

	public int getInt(String key, int defaultValue) {
		return prefs.getInt(key, defaultValue);
	}

	public String getString(String key, String defaultValue) {
		return prefs.getString(key, defaultValue);
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		return prefs.getBoolean(key, defaultValue);
	}

	public boolean remove2(String key) {
		return prefs.edit().remove(key).commit();
	}

	private static PrefsHelper instance;
	private static SharedPreferences prefs;
}
