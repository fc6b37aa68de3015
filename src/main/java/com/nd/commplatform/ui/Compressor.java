/*
 * encode returns the NO_WRAP base64 form of the given bytes as ASCII bytes, so the output has no
 * line breaks.
 */
package com.nd.commplatform.ui;

import android.util.Base64;

/**
 * Turns the gzipped ad report into the text the stats server takes (base64).
 */
public class Compressor {
	public byte[] encode(byte[] data) {
		return Base64.encode(data, Base64.NO_WRAP);
	}
}
