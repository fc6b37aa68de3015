/*
 * Adds the pagination object as the single Pagination parameter and sends it, leaving reply
 * parsing to what CommandRequest provides.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;

/**
 * Command 725 of the platform server (PlatformCore.requestGiftList).
 */
final class GiftListRequest extends CommandRequest {
	GiftListRequest() {
		super(725);
	}

	void start(NdPagination pagination, Context context, NdCallbackListener listener) {
		param("Pagination", pagination);
		send(context, listener);
	}
}
