package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;

/**
 * Command 731 of the platform server (PlatformCore.requestMessage).
 */
final class MessageRequest extends CommandRequest {
	MessageRequest() {
		super(731);
	}

	void start(NdPagination pagination, int timestamp, String extra, Context context, NdCallbackListener listener) {
		param("Pagination", pagination);
		param("Timestamp", timestamp);
		param("Extra", extra);
		send(context, listener);
	}
}
