/*
 * Reads device details and values the SDK saved in its preferences. Every getter returns an empty
 * string instead of null or an exception, so callers can join results directly. clearCache removes
 * only the cache files that ImageLoader wrote, found by their prefix.
 */
package com.dorvarex.escore.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.io.File;

/**
 * @ClassName: DeviceUtil
 * @Description: 设备信息与SDK保存的配置（uuid，应用ID）
 */
public class DeviceUtil {

	/**
	 * A missing key gives the empty-string default.
	 */
	private static String prefs(Context context, String key) {
		return context.getSharedPreferences("com.emar.escore.sdk.SharedPreferences", Context.MODE_PRIVATE)
				.getString(key, "");
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No connectivity service and no active network both count as offline.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static String getUuid(Context context) {
		return prefs(context, "uuid");
	}

	public static String getAppId(Context context) {
		return prefs(context, "APP_ID");
	}

	public static String getDeviceId(Context context) {
		try {
			String id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			return id == null ? "" : id;
		} catch (Exception e) {
			return "";
		}
	}

	public static String getMacAddress(Context context) {
		try {
			String mac = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
					.getConnectionInfo().getMacAddress();
			return mac == null ? "" : mac;
		} catch (Exception e) {
			return "";
		}
	}

	public static String getImsi(TelephonyManager tm) {
		try {
			String imsi = tm.getSubscriberId();
			return imsi == null ? "" : imsi;
		} catch (Exception e) {
			return "";
		}
	}

	/** 删除缓存的广告图片 */
	public static void clearCache(Context context) {
		File[] files = context.getCacheDir().listFiles();
		if (files != null) {
			for (File f : files) {
				// Files still named .part from an interrupted download share the prefix, so they
				// are removed too.
				if (f.getName().startsWith(ImageLoader.PREFIX)) {
					f.delete();
				}
			}
		}
	}

	public static int dpToPx(Context context, float dp) {
		// Adding 0.5 before the cast rounds to nearest: 3 dp at density 1.5 is 4.5, plus 0.5 gives
		// 5, where a plain cast would give 4.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
