/*
 * Turns a platform command reply into the object a page callback expects. The result's shape is
 * chosen by the form number fixed at construction.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdThirdAccountTypeInfo;

import org.json.JSONObject;

/**
 * An account command of the platform server that the register, password, phone and third-party
 * pages send through PlatformCore: the fields PlatformCore gives, and the reply in the form the
 * page's callback reads.
 */
final class AccountCommandRequest extends CommandRequest {
	/** The reply as it came. */
	static final int JSON = 0;
	/** The reply's "Value" text. */
	static final int VALUE = 1;
	static final int PHONE_STATE = 2;
	/** A TipsResult, also on failure: the page then shows its error message. */
	static final int TIPS = 3;
	static final int BIND_RESULT = 4;
	/** The third-party account the reply names. */
	static final int ACCOUNT_TYPE = 5;
	/** The reply's "Bound" number. */
	static final int BOUND = 6;

	private final int form;

	AccountCommandRequest(int command, int form) {
		super(command);
		this.form = form;
	}

	@Override
	protected Object parse(JSONObject json) {
		switch (form) {
		case VALUE:
			return json.optString("Value", null);
		case PHONE_STATE:
			return new PhoneBindInfo(json);
		case TIPS:
			return new TipsResult(json);
		case BIND_RESULT:
			return new BindPhoneResult(json);
		case ACCOUNT_TYPE:
			// Missing fields read as 0 and "", and the account is always marked bound.
			return new NdThirdAccountTypeInfo(json.optInt("AccountType"), json.optString("AccountName"), true);
		case BOUND:
			// Boxed so it fits the Object result; a missing "Bound" gives 0.
			return Integer.valueOf(json.optInt("Bound"));
		default:
			// JSON and any unknown form number both return the reply unchanged.
			return json;
		}
	}

	@Override
	protected void notifyResult(ResponsePacket packet, int code, Object data) {
		// Only TIPS replaces a null result, so its callback always receives a TipsResult. That
		// result is built from the packet's JSON, or from an empty object when the packet or its
		// parse is null; other forms pass null through.
		if (data == null && form == TIPS) {
			JSONObject json = packet == null ? null : packet.parseJson();
			data = new TipsResult(json == null ? new JSONObject() : json);
		}
		super.notifyResult(packet, code, data);
	}
}
