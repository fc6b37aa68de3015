package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 720 of the platform server (PlatformCore.requestFeedbackPrompt).
 */
final class FeedbackPromptRequest extends CommandRequest {
	FeedbackPromptRequest() {
		super(720);
	}

	void start(Context context, String orderNo, String url, NdCallbackListener listener) {
		param("OrderNo", orderNo);
		param("Url", url);
		send(context, listener);
	}
}
