/*
 * Reads the reply on demand: a Success of 1 means bound, any other or missing value means not, and
 * a missing Message gives null.
 */
package com.nd.commplatform.ui;

import org.json.JSONObject;

/**
 * The server's answer to a phone binding: whether it took, and its message.
 */
public class BindPhoneResult {
	private final JSONObject json;

	BindPhoneResult(JSONObject json) {
		this.json = json;
	}

	public boolean isSuccess() {
		return json.optInt("Success") == 1;
	}

	public String getMessage() {
		return json.optString("Message", null);
	}
}
