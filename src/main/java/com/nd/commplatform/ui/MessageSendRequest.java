/*
 * Sends the user id and text, and parses every reply to null, so a successful send hands listeners
 * no result object.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import org.json.JSONObject;

/**
 * Command 732 of the platform server (PlatformCore.sendMessage): a message to a user; a sent
 * message gives no data.
 */
final class MessageSendRequest extends CommandRequest {
	MessageSendRequest() {
		super(732);
	}

	void start(String userId, String text, Context context, NdCallbackListener listener) {
		param("UserId", userId);
		param("Text", text);
		send(context, listener);
	}

	/**
	 * Ignores the JSON entirely.
	 */
	@Override
	protected Object parse(JSONObject json) {
		return null;
	}
}
