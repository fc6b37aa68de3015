/*
 * Builds command 904 on the request side only: start puts the uin list and the invitation text
 * into the request, then sends it with the caller's listener.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;

/**
 * Command 904 of the platform server: sends an invitation with a text to the friends named by
 * their uins.
 */
final class InviteRequest extends CommandRequest {
	InviteRequest() {
		super(904);
	}

	void start(List uins, String content, Context context, NdCallbackListener listener) {
		param("UinList", uins);
		param("Content", content);
		send(context, listener);
	}
}
