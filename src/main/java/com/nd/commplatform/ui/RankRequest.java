/*
 * Sends user, rank type and extra under command 744. It builds one NdRankInfo per RankList entry
 * and wraps them through MessageRequest.page, passing no pagination.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdRankInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Command 744 of the platform server (PlatformCore.requestRank): the leaderboards of an app.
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

	@Override
	protected Object parse(JSONObject json) {
		List list = new ArrayList();
		JSONArray items = json.optJSONArray("RankList");
		// A missing RankList gives an empty list rather than an error.
		for (int i = 0; items != null && i < items.length(); i++) {
			JSONObject item = items.optJSONObject(i);
			NdRankInfo rank = new NdRankInfo();
			rank.setLeaderboardId(item.optString("LeaderBoardId"));
			rank.setRankName(item.optString("Name"));
			// The null default leaves the icon URL null, not empty, when the server gives none.
			rank.setIconUrl(item.optString("IconUrl", null));
			list.add(rank);
		}
		// No pagination is passed, since start sends no page parameter.
		return MessageRequest.page(new NdPageList(), list, null, json);
	}
}
