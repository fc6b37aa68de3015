/*
 * A thin wrapper that writes a debug line to Logcat under the given tag.
 */
package com.valtaren.paysdk.alipay;

import android.util.Log;

/**
 * 支付宝工具类
 */
public class BaseHelper {
	public static void log(String tag, String info) {
		Log.d(tag, info);
	}
}
