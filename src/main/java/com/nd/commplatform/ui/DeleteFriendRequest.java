/*
 * Sends command 718 with UserId and FriendId. Both params are set before send, which takes the
 * listener for the reply.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 718 of the platform server (PlatformCore.requestDelete).
 */
final class DeleteFriendRequest extends CommandRequest {
	DeleteFriendRequest() {
		super(718);
	}

	void start(String userId, String friendId, Context context, NdCallbackListener listener) {
		param("UserId", userId);
		param("FriendId", friendId);
		send(context, listener);
	}
}
