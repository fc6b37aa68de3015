/*
 * Sends only the user name, unchecked, and leaves all reply handling to the inherited
 * CommandRequest behaviour.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 736 of the platform server (PlatformCore.requestNotice).
 */
final class NoticeRequest extends CommandRequest {
	NoticeRequest() {
		super(736);
	}

	void start(String userName, Context context, NdCallbackListener listener) {
		param("UserName", userName);
		send(context, listener);
	}
}
