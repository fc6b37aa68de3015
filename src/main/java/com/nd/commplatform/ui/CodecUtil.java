/*
 * Wraps Android Base64 with NO_WRAP, so encoded text has no line breaks and decode reverses
 * encode.
 */
package com.nd.commplatform.ui;

import android.util.Base64;

/**
 * The text form of the stored accounts' enciphered fields (AccountInfo): base64.
 */
public class CodecUtil {
	public static String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public static byte[] decode(String text) {
		return Base64.decode(text, Base64.NO_WRAP);
	}
}
