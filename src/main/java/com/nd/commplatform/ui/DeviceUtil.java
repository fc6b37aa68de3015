/*
 * Answers device questions for requests and caching: the platform folder on external storage and
 * its cache subfolder, the model name, a device key, and whether a SIM is ready.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.File;

/**
 * Facts about the device the platform sends or files under.
 */
public class DeviceUtil {
	/**
	 * The platform's folder on external storage; the caches live under it.
	 */
	static File getSdkDir() {
		return new File(android.os.Environment.getExternalStorageDirectory(), "nd");
	}

	public static void createCacheDir() {
		// mkdirs also creates the parent nd folder when it is missing; its boolean result is
		// dropped.
		new File(getSdkDir(), "cache").mkdirs();
	}

	public static String getDeviceName(Context context) {
		return Build.MODEL;
	}

	/**
	 * Identifies this device to the server.
	 */
	public static String getDeviceKey() {
		// Joins three build fields with underscores, e.g. maker "m", model "x1" and serial "s9"
		// give "m_x1_s9".
		return Build.MANUFACTURER + "_" + Build.MODEL + "_" + Build.SERIAL;
	}

	public static boolean hasSimCard(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Also false when the telephony service is absent. Any SIM state other than READY, such as
		// absent or locked, counts as no SIM.
		return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
	}
}
