package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;

/**
 * Command 766 of the platform server (PlatformCore.requestUnreadList).
 */
final class UnreadListRequest extends CommandRequest {
	UnreadListRequest() {
		super(766);
	}

	void start(NdPagination pagination, Context context, NdCallbackListener listener) {
		param("Pagination", pagination);
		send(context, listener);
	}
}
