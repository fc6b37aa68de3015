/*
 * Static wrappers over android.util.Log. The three-argument forms log under the caller's tag,
 * while the one-argument and exception forms use the fixed NdCommplatform tag.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.util.Log;

/**
 * The platform's log, on android.util.Log. The context is not used.
 */
public class Logger {
	private static final String TAG = "NdCommplatform";

	public static void debug(String tag, String msg, Context context) {
		Log.d(tag, msg);
	}

	public static void info(String tag, String msg, Context context) {
		Log.i(tag, msg);
	}

	public static void warn(String tag, String msg, Context context) {
		Log.w(tag, msg);
	}

	public static void warning(String msg) {
		Log.w(TAG, msg);
	}

	public static void error(String tag, String msg, Context context) {
		Log.e(tag, msg);
	}

	public static void error(String msg) {
		Log.e(TAG, msg);
	}

	public static void errorWithException(Exception e) {
		// The message is empty, so the log line carries only the exception and its stack trace.
		Log.e(TAG, "", e);
	}

	public static void warnWithException(Exception e) {
		Log.w(TAG, e);
	}
}
