/*
 * Small static helpers: a screen-size check, an API-level check and an MD5 request signature.
 */
package com.jalvatia.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.security.MessageDigest;

public class AppUtils {

	static Context context;

	public static void initContext(Context appContext) {
		context = appContext;
	}

	public static boolean isTablet(Context context) {
		// Size buckets are compared by value, so both large and extra-large layouts count as
		// tablets.
		return (context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/** whether the system can show the ads' web pages (API 10 and up) */
	public static boolean isSupported(Context context) {
		return Build.VERSION.SDK_INT >= 10;
	}

	/** the request signature: MD5 (hex) of the three values joined */
	public static String sign(String appId, String ckid, String rand) {
		try {
			// The three strings are concatenated without separators, so ("ab","c","d") and
			// ("a","bc","d") produce the same signature.
			byte[] digest = MessageDigest.getInstance("MD5").digest((appId + ckid + rand).getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking turns each byte into a value from 0 to 255, printed as two lowercase hex
				// digits, which gives 32 characters for the 16-byte digest.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			// If hashing or encoding fails, the signature is the empty string rather than an
			// exception.
			return "";
		}
	}
}
