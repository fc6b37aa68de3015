package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 744 of the platform server (PlatformCore.requestRank).
 */
final class RankRequest extends CommandRequest {
	RankRequest() {
		super(744);
	}

	void start(String userId, int rankType, String extra, Context context, NdCallbackListener listener) {
		param("UserId", userId);
		param("RankType", rankType);
		param("Extra", extra);
		send(context, listener);
	}
}
