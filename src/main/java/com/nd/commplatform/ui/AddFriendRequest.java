/*
 * Sends command 901 with the FriendUin and Message parameters and turns the reply into an
 * NdRequestAddFriendResult.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdRequestAddFriendResult;

import org.json.JSONObject;

/**
 * Command 901 of the platform server: asks to add a user as a friend, with a message. The reply's
 * "Result" says what came of it: 1 added, 2 waiting for the user's consent, 3 refused.
 */
final class AddFriendRequest extends CommandRequest {
	AddFriendRequest() {
		super(901);
	}

	void start(String uin, String message, Context context, NdCallbackListener listener) {
		param("FriendUin", uin);
		param("Message", message);
		send(context, listener);
	}

	@Override
	protected Object parse(JSONObject json) {
		NdRequestAddFriendResult result = new NdRequestAddFriendResult();
		// A null reply gives result 0, and a missing Result field also reads as 0 through optInt.
		result.setResult(json == null ? 0 : json.optInt("Result"));
		return result;
	}
}
