/*
 * Fills four named parameters, then hands the context and listener to the inherited send.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 729 of the platform server (PlatformCore.requestList).
 */
final class ListRequest extends CommandRequest {
	ListRequest() {
		super(729);
	}

	/**
	 * The page and page size go out as given, with no range check.
	 */
	void start(String sessionId, String type, int page, int pageSize, Context context, NdCallbackListener listener) {
		param("SessionId", sessionId);
		param("Type", type);
		param("Page", page);
		param("PageSize", pageSize);
		send(context, listener);
	}
}
