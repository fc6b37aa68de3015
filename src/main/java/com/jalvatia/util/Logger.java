/*
 * Thin wrappers over android.util.Log at the info, debug and verbose levels.
 */
package com.jalvatia.util;

import android.util.Log;

public class Logger {

	public static void info(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void log(String tag, String msg) {
		Log.v(tag, msg);
	}
}
