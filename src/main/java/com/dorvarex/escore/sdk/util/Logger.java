/*
 * Forwards error messages, with or without a throwable, to the platform log.
 */
package com.dorvarex.escore.sdk.util;

import android.util.Log;

public class Logger {

	public static void error(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void error(String tag, String msg, Throwable t) {
		Log.e(tag, msg, t);
	}
}
