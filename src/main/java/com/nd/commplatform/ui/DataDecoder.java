/*
 * decode uses DEFAULT flags, so it accepts text with line breaks; malformed base64 throws
 * IllegalArgumentException.
 */
package com.nd.commplatform.ui;

import android.util.Base64;

/**
 * The pictures replies carry as base64 text.
 */
public class DataDecoder {
	public static byte[] decode(String data) {
		return Base64.decode(data, Base64.DEFAULT);
	}
}
