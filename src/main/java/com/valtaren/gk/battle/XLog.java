/*
 * Sends debug messages to Logcat under the fixed tag "XLog".
 */
package com.valtaren.gk.battle;

import android.util.Log;

/**
 * The battle client's debug log.
 */
class XLog {
	static void d(String message) {
		Log.d("XLog", message);
	}
}
