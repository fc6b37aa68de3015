/*
 * Sends command 706 with one AppId parameter and leaves the reply to the listener.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 706 of the platform server (PlatformCore.requestAvatar).
 */
final class AvatarRequest extends CommandRequest {
	AvatarRequest() {
		super(706);
	}

	void start(String appId, Context context, NdCallbackListener listener) {
		param("AppId", appId);
		send(context, listener);
	}
}
