/*
 * Hashes bytes with MD5. digest treats null as empty input. digestHex turns the 16-byte result
 * into hex text through HexUtil, or returns null on any failure.
 */
package com.nd.commplatform.ui;

import java.security.MessageDigest;

/**
 * The MD5 digest that request and reply headers carry a slice of.
 */
public class DigestUtil {
	public static byte[] digest(byte[] data) throws Exception {
		return MessageDigest.getInstance("MD5").digest(data == null ? new byte[0] : data);
	}

	public static String digestHex(byte[] data) {
		try {
			return HexUtil.toHexString(digest(data));
		} catch (Exception e) {
			return null;
		}
	}
}
