/*
 * Sends command 722 with the two user ids as UserId and FriendId, and passes the listener to send
 * for the reply.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 722 of the platform server (PlatformCore.requestFriendBinding).
 */
final class FriendBindingRequest extends CommandRequest {
	FriendBindingRequest() {
		super(722);
	}

	void start(String userId, String friendId, Context context, NdCallbackListener listener) {
		param("UserId", userId);
		param("FriendId", friendId);
		send(context, listener);
	}
}
