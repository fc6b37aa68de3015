package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdRankPageList;
import com.nd.commplatform.entry.NdUserRankInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Rank service 605: a page of a leaderboard in rank order, for a period (0 all time, 1 today,
 * 2 this week) and a scope (0 all players, 1 friends), with the user's own rank.
 */
public class LeaderBoardRequest extends BaseParseRequest {
	private final HashMap query = new HashMap();
	private NdPagination pagination;

	public void start(NdPagination pagination, String leaderboardId, String uin, int period,
			int scope, Context context, NdCallbackListener listener) {
		this.pagination = pagination;
		query.put("LeaderBoardId", leaderboardId);
		query.put("Uin", uin);
		query.put("Period", period);
		query.put("Scope", scope);
		query.put("PageIndex", pagination.getPage());
		query.put("PageSize", pagination.getPageSize());
		serviceId = 605;
		serviceName = ConfigKeys.FRIEND_SERVER;
		execute(context, listener);
	}

	@Override
	protected void fillParams(HashMap params) {
		params.putAll(query);
	}

	private NdUserRankInfo parseRank(JSONObject item) {
		NdUserRankInfo rank = new NdUserRankInfo();
		rank.setUin(getJsonString(item, "Uin"));
		rank.setNickName(getJsonString(item, "NickName"));
		rank.setRank(getJsonString(item, "Rank"));
		rank.setRankValue(getJsonString(item, "Score"));
		rank.setDisplayText(getJsonString(item, "DisplayText"));
		return rank;
	}

	@Override
	protected Object parseResult(ResponsePacket response) {
		JSONObject json = response.parseJson();
		List list = new ArrayList();
		JSONArray items = json.optJSONArray("RankList");
		for (int i = 0; items != null && i < items.length(); i++) {
			list.add(parseRank(items.optJSONObject(i)));
		}
		NdRankPageList page = new NdRankPageList();
		page.setList(list);
		page.setPagination(pagination);
		page.setTotalCount(getJsonInt(json, "TotalCount"));
		page.setLeaderboardId(getJsonString(json, "LeaderBoardId"));
		JSONObject own = json.optJSONObject("UserRank");
		if (own != null) {
			page.setUserRank(parseRank(own));
		}
		return page;
	}
}
