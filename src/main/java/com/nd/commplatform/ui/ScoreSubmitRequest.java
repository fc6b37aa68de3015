package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * Rank service 608: submits the user's pending scores, each with its leaderboard and display text.
 */
public class ScoreSubmitRequest extends BaseParseRequest {
	private List scores;

	public void start(List scores, Context context, NdCallbackListener listener) {
		this.scores = scores;
		serviceId = 608;
		serviceName = ConfigKeys.FRIEND_SERVER;
		execute(context, listener);
	}

	@Override
	protected void fillParams(HashMap params) {
		params.put("ScoreList", new JSONArray(scores));
	}
}
