/*
 * Sends command 761 with the pagination as its only parameter. It overrides no parse, so the reply
 * is left to CommandRequest's own handling.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;

/**
 * Command 761 of the platform server (PlatformCore.requestTagList).
 */
final class TagListRequest extends CommandRequest {
	TagListRequest() {
		super(761);
	}

	void start(NdPagination pagination, Context context, NdCallbackListener listener) {
		param("Pagination", pagination);
		send(context, listener);
	}
}
