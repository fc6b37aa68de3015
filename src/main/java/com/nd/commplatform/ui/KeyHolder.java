/*
 * Static fields, so there is a single shared value of each per process, set and read directly by
 * other code.
 */
package com.nd.commplatform.ui;

/**
 * The app the exit page reports for (code and name), and the session key read back from the
 * session data.
 */
public class KeyHolder {
	public static int code;
	public static String value;
	public static byte[] key;
}
