/*
 * Sends the user id and the new nick name as given; neither is checked for null or length here.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 734 of the platform server (PlatformCore.requestNick).
 */
final class NickRequest extends CommandRequest {
	NickRequest() {
		super(734);
	}

	void start(String userId, String nickName, Context context, NdCallbackListener listener) {
		param("UserId", userId);
		param("NickName", nickName);
		send(context, listener);
	}
}
