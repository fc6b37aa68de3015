/*
 * Sends command 755 with a type, keyword, count and extra string as named parameters, set in that
 * order, then calls send with the caller's context and listener.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 755 of the platform server (PlatformCore.requestSearchList).
 */
final class SearchListRequest extends CommandRequest {
	SearchListRequest() {
		super(755);
	}

	void start(int type, String keyword, int count, String extra, Context context, NdCallbackListener listener) {
		param("Type", type);
		param("Keyword", keyword);
		param("Count", count);
		param("Extra", extra);
		send(context, listener);
	}
}
