package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;

/**
 * Command 782 of the platform server (PlatformCore.loadFriendList): submits the user's pending
 * scores, each with its leaderboard and display text.
 */
final class ScoreSubmitRequest extends CommandRequest {
	ScoreSubmitRequest() {
		super(782);
	}

	void start(List scores, Context context, NdCallbackListener listener) {
		param("ScoreList", scores);
		send(context, listener);
	}
}
