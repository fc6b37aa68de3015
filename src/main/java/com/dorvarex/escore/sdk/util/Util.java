/*
 * Parses a byte array as UTF-8 JSON object text; null bytes throw, and malformed text throws
 * JSONException.
 */
package com.dorvarex.escore.sdk.util;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {

	public static JSONObject parseJson(byte[] bytes) throws JSONException {
		return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
	}
}
