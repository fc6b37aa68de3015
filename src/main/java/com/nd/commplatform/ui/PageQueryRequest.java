package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;

/**
 * Command 739 of the platform server (PlatformCore.requestPageQuery).
 */
final class PageQueryRequest extends CommandRequest {
	PageQueryRequest() {
		super(739);
	}

	void start(String type, NdPagination pagination, Context context, NdCallbackListener listener) {
		param("Type", type);
		param("Pagination", pagination);
		send(context, listener);
	}
}
