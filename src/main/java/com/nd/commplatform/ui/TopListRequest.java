/*
 * Sends command 765 with the leader type and the pagination as parameters. It overrides no parse,
 * so CommandRequest handles the reply.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;

/**
 * Command 765 of the platform server (PlatformCore.requestTopList).
 */
final class TopListRequest extends CommandRequest {
	TopListRequest() {
		super(765);
	}

	void start(int leaderType, NdPagination pagination, Context context, NdCallbackListener listener) {
		param("LeaderType", leaderType);
		param("Pagination", pagination);
		send(context, listener);
	}
}
