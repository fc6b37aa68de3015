/*
 * Stores and reads configuration JSON in the adsmogo_config preferences, keyed by app key, ad type
 * and locale joined with no separator.
 */
package com.adsmogo.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigData;

/** The AdsMogo configurations kept on the device, one per app key, ad type and locale. */
public class AdsMogoRomAdapter {

	private static SharedPreferences prefs(Activity activity) {
		return activity.getSharedPreferences("adsmogo_config", Context.MODE_PRIVATE);
	}

	public static AdsMogoConfigData loadRomConfig(Activity activity, String appKey, String adType, String locale) {
		String json = prefs(activity).getString(appKey + adType + locale, null);
		try {
			// A missing entry and text that fails to parse both give null, so callers cannot tell
			// the two apart.
			return json == null ? null : new AdsMogoConfigData(json);
		} catch (Exception e) {
			return null;
		}
	}

	public static void saveRomConfig(Activity activity, String appKey, String adType, String locale, String json) {
		prefs(activity).edit().putString(appKey + adType + locale, json).commit();
	}
}
