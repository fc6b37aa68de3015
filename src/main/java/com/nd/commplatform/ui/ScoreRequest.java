package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;

/**
 * Command 754 of the platform server (PlatformCore.requestScore).
 */
final class ScoreRequest extends CommandRequest {
	ScoreRequest() {
		super(754);
	}

	void start(NdPagination pagination, int plugin, Context context, NdCallbackListener listener) {
		param("Pagination", pagination);
		param("Plugin", plugin);
		send(context, listener);
	}
}
