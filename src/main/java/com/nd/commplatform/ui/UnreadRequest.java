/*
 * Builds command 767 from a session id and a pagination, then sends it through CommandRequest,
 * which reports to the given listener.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;

/**
 * Command 767 of the platform server (PlatformCore.requestUnread).
 */
final class UnreadRequest extends CommandRequest {
	UnreadRequest() {
		super(767);
	}

	/**
	 * Both parameters are added before send, so they go out with the request.
	 */
	void start(String sessionId, NdPagination pagination, Context context, NdCallbackListener listener) {
		param("SessionId", sessionId);
		param("Pagination", pagination);
		send(context, listener);
	}
}
