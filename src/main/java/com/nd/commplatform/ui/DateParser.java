/*
 * Static helpers that the request code calls for field names, timestamps, bitmaps, the server key
 * and device and app values. None keeps state except savePublicKey, which writes
 * GlobalConfig.publicKey.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Values the requests send or read: field names, dates, pictures and device values.
 */
public class DateParser {
	/**
	 * A field name as the code writes it; field names travel as written.
	 */
	public static String decode(String name) {
		return name;
	}

	public static String decodeString(String name) {
		return decode(name);
	}

	/**
	 * Null when the text is not a date of that format.
	 */
	public static Date parse(String date, String format) {
		// A new SimpleDateFormat is built on every call, so no instance is shared between threads;
		// it uses the default locale, and only ParseException is caught.
		try {
			return new SimpleDateFormat(format).parse(date);
		} catch (ParseException e) {
			return null;
		}
	}

	public static String getDate(Context context) {
		// The context is not used; the time is the device's local time in the default time zone.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	public static Bitmap toBitmap(byte[] data) {
		// Null data gives null, and bytes BitmapFactory cannot decode also come back as null.
		return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
	}

	/**
	 * Keeps the server's public key (base64 of its X.509 form) for the RSA bodies.
	 */
	public static void savePublicKey(Context context, String key) {
		// A null key leaves the previous key in place; malformed base64 throws
		// IllegalArgumentException.
		if (key != null) {
			GlobalConfig.publicKey = Base64.decode(key, Base64.DEFAULT);
		}
	}

	public static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	public static int getAppVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// 0 when the package manager cannot find this package.
			return 0;
		}
	}

	/**
	 * Identifies this device to the server.
	 */
	public static String getDeviceValue(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// A missing ANDROID_ID becomes the empty string, so callers never get null.
		return id == null ? "" : id;
	}

	/**
	 * getClientCode, getClientValue and getLocalValue all return the same value as getDeviceValue.
	 */
	public static String getClientCode(Context context) {
		return getDeviceValue(context);
	}

	public static String getClientValue(Context context) {
		return getDeviceValue(context);
	}

	public static String getLocalValue(Context context) {
		return getDeviceValue(context);
	}
}
