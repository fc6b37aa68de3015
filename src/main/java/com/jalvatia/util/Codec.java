/*
 * Returns a new copy of the array, so changes to the result never reach the caller's bytes.
 */
package com.jalvatia.util;

/** The ad name as the request sends it: the bytes as they are. */
public class Codec {

	public static byte[] convert(byte[] bytes) {
		return bytes.clone();
	}
}
