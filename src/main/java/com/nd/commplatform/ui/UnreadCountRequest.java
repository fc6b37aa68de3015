/*
 * Asks the server for the logged-in user's unread counts and turns the reply into a two-element
 * int array.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import org.json.JSONObject;

/**
 * Command 773 of the platform server: the logged-in user's unread friend and system messages, as
 * {friends, system}.
 */
final class UnreadCountRequest extends CommandRequest {
	UnreadCountRequest() {
		super(773);
	}

	void start(Context context, NdCallbackListener listener) {
		// GlobalConfig.uin is read when start runs, so the value current at that moment is the one
		// sent.
		param("Uin", GlobalConfig.uin);
		send(context, listener);
	}

	@Override
	protected Object parse(JSONObject json) {
		// A missing count reads as 0; for example, three unread friend messages and no system ones
		// give {3, 0}.
		return new int[] { json.optInt("UserMsgCount"), json.optInt("SysMsgCount") };
	}
}
