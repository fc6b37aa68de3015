/*
 * Wraps the login-state JSON and reads each field when asked; an absent text field comes back as
 * null, and an absent flag counts as not set.
 */
package com.nd.commplatform.ui;

import org.json.JSONObject;

/**
 * The server's phone-binding state of the logged-in account (PlatformCore.queryLoginState).
 */
public class PhoneBindInfo {
	private final JSONObject json;

	PhoneBindInfo(JSONObject json) {
		this.json = json;
	}

	public String getUserId() {
		return json.optString("Uin", null);
	}

	public String getUserName() {
		return json.optString("UserName", null);
	}

	/**
	 * The account has to bind a phone before it plays.
	 */
	public boolean isBindRequired() {
		// Only the value 1 counts: a missing key reads as 0, which gives false.
		return json.optInt("BindRequired") == 1;
	}

	/**
	 * The account's session already went through the check.
	 */
	public boolean getSessionToken() {
		return json.optInt("Checked") == 1;
	}
}
