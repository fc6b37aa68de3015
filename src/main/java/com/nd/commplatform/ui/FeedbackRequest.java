/*
 * Sends command 721 with SessionId, the int ResponseId and Content, then passes the listener to
 * send for the reply.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 721 of the platform server (PlatformCore.requestFeedback).
 */
final class FeedbackRequest extends CommandRequest {
	FeedbackRequest() {
		super(721);
	}

	void start(String sessionId, int responseId, String content, Context context, NdCallbackListener listener) {
		param("SessionId", sessionId);
		param("ResponseId", responseId);
		param("Content", content);
		send(context, listener);
	}
}
