/*
 * Sends the type, plugin, sort field, sort direction and pagination as given, with no check of the
 * sort values and no parsing of its own.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;

/**
 * Command 740 of the platform server (PlatformCore.requestPagedList).
 */
final class PagedListRequest extends CommandRequest {
	PagedListRequest() {
		super(740);
	}

	void start(int type, String plugin, int sortField, int sortDirection, NdPagination pagination, Context context, NdCallbackListener listener) {
		param("Type", type);
		param("Plugin", plugin);
		param("SortField", sortField);
		param("SortDirection", sortDirection);
		param("Pagination", pagination);
		send(context, listener);
	}
}
