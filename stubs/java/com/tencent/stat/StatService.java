/*
 * Stand-in for Tencent's app statistics (no registry serves it): it times each session between
 * onResume and onPause and logs it.
 */
package com.tencent.stat;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

public class StatService {

	private static long resumedAt;

	public static void onResume(Context context) {
		resumedAt = SystemClock.elapsedRealtime();
	}

	public static void onPause(Context context) {
		// Only logs; the real service reports each session remotely.
		Log.i("StatService", context.getClass().getName() + ": session of "
				+ (SystemClock.elapsedRealtime() - resumedAt) + " ms");
	}
}
