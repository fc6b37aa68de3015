/*
 * Sends command 777 with paging, board id, uin, period and scope, then parses the reply into an
 * NdRankPageList. start must run before parse, because parse reuses the pagination that start
 * stored. Every RankList entry and the optional UserRank object go through rank, which copies
 * string fields and maps Score to rankValue.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdRankPageList;
import com.nd.commplatform.entry.NdUserRankInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Command 777 of the platform server (PlatformCore.requestLeaderBoard): a page of a leaderboard in
 * rank order, for a period (0 all time, 1 today, 2 this week) and a scope (0 all players,
 * 1 friends), with the user's own rank.
 */
final class LeaderBoardRequest extends CommandRequest {
	/**
	 * Stored by start so parse can pass it to MessageRequest.page together with the reply and the
	 * parsed list.
	 */
	private NdPagination pagination;

	LeaderBoardRequest() {
		super(777);
	}

	void start(NdPagination pagination, String leaderboardId, String uin, int period, int scope,
			Context context, NdCallbackListener listener) {
		this.pagination = pagination;
		param("Pagination", pagination);
		param("LeaderBoardId", leaderboardId);
		param("Uin", uin);
		param("Period", period);
		param("Scope", scope);
		send(context, listener);
	}

	private static NdUserRankInfo rank(JSONObject item) {
		NdUserRankInfo rank = new NdUserRankInfo();
		// optString returns an empty string for a missing key, so absent fields become empty
		// strings, not null.
		rank.setUin(item.optString("Uin"));
		rank.setNickName(item.optString("NickName"));
		rank.setRank(item.optString("Rank"));
		rank.setRankValue(item.optString("Score"));
		rank.setDisplayText(item.optString("DisplayText"));
		return rank;
	}

	@Override
	protected Object parse(JSONObject json) {
		List list = new ArrayList();
		JSONArray items = json.optJSONArray("RankList");
		// A missing RankList yields an empty list, because the null check is part of the loop
		// condition.
		for (int i = 0; items != null && i < items.length(); i++) {
			list.add(rank(items.optJSONObject(i)));
		}
		NdRankPageList page = (NdRankPageList) MessageRequest.page(new NdRankPageList(), list, pagination, json);
		// The null default keeps a missing board id as null rather than turning it into an empty
		// string.
		page.setLeaderboardId(json.optString("LeaderBoardId", null));
		JSONObject own = json.optJSONObject("UserRank");
		// UserRank is optional. When it is absent, the page's user rank is simply never set.
		if (own != null) {
			page.setUserRank(rank(own));
		}
		return page;
	}
}
