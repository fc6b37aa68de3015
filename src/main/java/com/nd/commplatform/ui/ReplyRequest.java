/*
 * Sends the message id and reply content under command 749. The reply gets no parsing beyond what
 * CommandRequest does.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 749 of the platform server (PlatformCore.requestReply).
 */
final class ReplyRequest extends CommandRequest {
	ReplyRequest() {
		super(749);
	}

	void start(String messageId, String content, Context context, NdCallbackListener listener) {
		param("MessageId", messageId);
		param("Content", content);
		send(context, listener);
	}
}
