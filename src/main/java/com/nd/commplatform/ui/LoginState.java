/*
 * The static ready flag mirrors a boolean in the nd_login_state preferences. load must run before
 * isReady means anything, because otherwise the flag simply starts false.
 */
package com.nd.commplatform.ui;

import android.content.Context;

/**
 * Whether the logged-in account has passed the phone-binding check (LoginFlow), kept on the device
 * until logout.
 */
public class LoginState {
	private static boolean ready;

	private static android.content.SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("nd_login_state", Context.MODE_PRIVATE);
	}

	public static void load(Context context) {
		ready = prefs(context).getBoolean("ready", false);
	}

	public static boolean isReady() {
		return ready;
	}

	public static void setReady(Context context, boolean value) {
		ready = value;
		// commit writes synchronously, so the value is stored before the method returns.
		prefs(context).edit().putBoolean("ready", value).commit();
	}

	public static void clear(Context context) {
		setReady(context, false);
	}
}
