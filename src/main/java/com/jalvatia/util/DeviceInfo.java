/*
 * Gathers device and locale values for ad requests. init must run before getInstance, which
 * returns null until then, and each init replaces the instance. The ckid, udid, tablet flag and
 * display metrics are taken when init runs. Locale, orientation, network, MAC and operator are
 * read fresh on each call.
 */
package com.jalvatia.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.UUID;

/** The device's values sent with each ad request, read once at init. */
public class DeviceInfo {

	private static DeviceInfo instance;
	private final Context context;
	private final String ckid;
	private final String udid;
	private final boolean pad;
	private final DisplayMetrics metrics;

	private DeviceInfo(Activity activity) {
		context = activity.getApplicationContext();
		// Uses the same "jalvatia_monitor" file as MonitorPrefs, so the ckid is stored alongside
		// the monitor records.
		SharedPreferences prefs = context.getSharedPreferences("jalvatia_monitor", Context.MODE_PRIVATE);
		String id = prefs.getString("ckid", null);
		// The random UUID is generated once and stored, so the ckid stays the same across launches
		// until the app's data is cleared.
		if (id == null) {
			id = UUID.randomUUID().toString();
			prefs.edit().putString("ckid", id).commit();
		}
		ckid = id;
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// Falls back to the ckid when the system reports no Android ID.
		udid = androidId == null ? ckid : androidId;
		pad = AppUtils.isTablet(activity);
		// Both getScreenResolution and getDisplayScale read from this metrics object.
		metrics = activity.getResources().getDisplayMetrics();
	}

	public static void init(Activity activity) {
		instance = new DeviceInfo(activity);
	}

	public static DeviceInfo getInstance() {
		return instance;
	}

	public String getCkid() {
		return ckid;
	}

	public String getUdid() {
		return udid;
	}

	public String getCountryCode() {
		// Read from the default Locale on each call, so a locale change shows up without a new
		// init. The result may be empty when the locale has no country.
		return Locale.getDefault().getCountry();
	}

	public String getLanguageCode() {
		return Locale.getDefault().getLanguage();
	}

	public boolean isPad() {
		return pad;
	}

	public String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	public String getOs() {
		return "Android";
	}

	public String getScreenResolution() {
		return metrics.widthPixels + "x" + metrics.heightPixels;
	}

	public int getOrientation() {
		return context.getResources().getConfiguration().orientation;
	}

	public String getNetType() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		// No connectivity service, no active network, or a network that is not connected all
		// report "none". Any connected network other than Wi-Fi counts as "mobile".
		if (info == null || !info.isConnected()) {
			return "none";
		}
		return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
	}

	public String getWifiMac() {
		try {
			// A missing service, a refused permission or a null address all yield an empty string
			// instead of an exception.
			String mac = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
			return mac == null ? "" : mac;
		} catch (Exception e) {
			return "";
		}
	}

	public String getIsp() {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Returns an empty string when there is no telephony service or no operator name.
		return tm == null || tm.getNetworkOperatorName() == null ? "" : tm.getNetworkOperatorName();
	}

	public float getDisplayScale() {
		return metrics.density;
	}
}
