/*
 * Forwards debug and info messages unchanged to Android's Log under the given tag.
 */
package com.valtaren.paysdk.app.mm;

import android.util.Log;

/**
 * MM计费日志
 */
public class MyLog {
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}
}
