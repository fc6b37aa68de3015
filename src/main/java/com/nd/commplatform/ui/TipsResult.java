/*
 * Wraps the reply JSON and reads a field on each call; both getters return null, not an empty
 * string, when the key is absent.
 */
package com.nd.commplatform.ui;

import org.json.JSONObject;

/**
 * The server's answer to a phone-binding confirmation: the tip to show, or why it failed.
 */
public class TipsResult {
	private final JSONObject json;

	TipsResult(JSONObject json) {
		this.json = json;
	}

	public String getMessage() {
		return json.optString("Tips", null);
	}

	public String getErrorMessage() {
		return json.optString("ErrorMessage", null);
	}
}
