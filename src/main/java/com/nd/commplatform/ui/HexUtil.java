/*
 * Turns a byte array into lowercase hex, two digits per byte; for example, bytes -1 and 10 give
 * ff0a.
 */
package com.nd.commplatform.ui;

public class HexUtil {
	public static String toHexString(byte[] data) {
		StringBuilder sb = new StringBuilder();
		for (byte b : data) {
			sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return sb.toString();
	}
}
