/*
 * Supplies device values for requests: a fixed channel id, and the subscriber id, which falls back
 * to an empty string.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Device values the requests send.
 */
public class DeviceInfo {
	/**
	 * The distribution channel; this build has no channel of its own.
	 */
	public static String getChannelId(Context context) {
		return "0";
	}

	public static String getImsi(Context context) {
		// getSubscriberId gives null when no id is available. Any exception, such as a
		// SecurityException without phone-state permission, also yields "".
		try {
			String imsi = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
			return imsi == null ? "" : imsi;
		} catch (Exception e) {
			return "";
		}
	}
}
