/*
 * Stand-in for the multi-mode billing SDK's log helper: writes to the Android log under the given
 * tag.
 */
package com.infinit.multimode_billig.log;

import android.util.Log;

public class LogUtils {

	public static void log(String msg, String detail, String tag) {
		Log.i(tag, msg + detail);
	}
}
