/*
 * Sends the session id and the pagination object as one parameter. Unlike MessageRequest, it keeps
 * no copy of the pagination and overrides no parsing.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;

/**
 * Command 738 of the platform server (PlatformCore.requestOrder).
 */
final class OrderRequest extends CommandRequest {
	OrderRequest() {
		super(738);
	}

	void start(String sessionId, NdPagination pagination, Context context, NdCallbackListener listener) {
		param("SessionId", sessionId);
		param("Pagination", pagination);
		send(context, listener);
	}
}
