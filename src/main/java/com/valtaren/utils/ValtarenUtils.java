/*
 * Static helpers that read the game key from manifest meta-data, check connectivity and flatten a
 * map into one encoded string.
 */
package com.valtaren.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

public class ValtarenUtils {

	/** 日志文件名 */
	public static final String LOGDATA = "rekoodata.log";

	/** 游戏名称：meta-data VALTAREN_GAMEKEY */
	public static String getGameName(Context context) {
		try {
			String name = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("VALTAREN_GAMEKEY");
			// A missing key, missing meta-data or any lookup error all yield "0"; a found name is
			// trimmed.
			return name == null ? "0" : name.trim();
		} catch (Exception e) {
			return "0";
		}
	}

	public static boolean IsNetworkConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No service or no active network counts as not connected.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** key:value 以分号分隔，URL编码；null 为空串 */
	public static String mapToString(Map map) {
		StringBuilder sb = new StringBuilder();
		if (map != null) {
			for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				if (sb.length() > 0) {
					sb.append(';');
				}
				try {
					// Both sides pass through String.valueOf, so a null key or value becomes null
					// text; e.g. {a b=x;y} gives a+b:x%3By, and entries follow the map's iteration
					// order.
					sb.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append(':')
							.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
				} catch (UnsupportedEncodingException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return sb.toString();
	}
}
