/*
 * Stand-in for the Umeng social SDK's log switch (no registry serves the SDK): its messages are
 * written only while debug is on.
 */
package com.umeng.socom;

public class Log {

	public static boolean debug = false;

	public static void d(String tag, String message) {
		if (debug) {
			android.util.Log.d(tag, message);
		}
	}
}
