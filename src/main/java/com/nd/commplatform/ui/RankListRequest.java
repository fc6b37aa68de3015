package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdAppAchieveInfo;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdRankInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Rank services 606 and 607: an app's leaderboards, or a page of a user's achievements in an app.
 */
public class RankListRequest extends BaseParseRequest {
	private final HashMap query = new HashMap();
	private NdPagination pagination;

	public void start(int appId, Context context, NdCallbackListener listener) {
		query.put("AppId", appId);
		serviceId = 606;
		serviceName = ConfigKeys.FRIEND_SERVER;
		execute(context, listener);
	}

	public void start(NdPagination pagination, int appId, String uin, Context context,
			NdCallbackListener listener) {
		this.pagination = pagination;
		query.put("AppId", appId);
		query.put("Uin", uin);
		query.put("PageIndex", pagination.getPage());
		query.put("PageSize", pagination.getPageSize());
		serviceId = 607;
		serviceName = ConfigKeys.FRIEND_SERVER;
		execute(context, listener);
	}

	@Override
	protected void fillParams(HashMap params) {
		params.putAll(query);
	}

	@Override
	protected Object parseResult(ResponsePacket response) {
		JSONObject json = response.parseJson();
		List list = new ArrayList();
		JSONArray items = json.optJSONArray(serviceId == 606 ? "RankList" : "AchieveList");
		for (int i = 0; items != null && i < items.length(); i++) {
			JSONObject item = items.optJSONObject(i);
			if (serviceId == 606) {
				NdRankInfo rank = new NdRankInfo();
				rank.setLeaderboardId(getJsonString(item, "LeaderBoardId"));
				rank.setRankName(getJsonString(item, "Name"));
				rank.setIconUrl(getJsonString(item, "IconUrl"));
				list.add(rank);
			} else {
				NdAppAchieveInfo achieve = new NdAppAchieveInfo();
				achieve.setAchieveId(getJsonString(item, "AchieveId"));
				achieve.setName(getJsonString(item, "Name"));
				achieve.setDescription(getJsonString(item, "Description"));
				achieve.setIconUrl(getJsonString(item, "IconUrl"));
				achieve.setUnlocked(item.optBoolean("Unlocked"));
				achieve.setTime(getJsonString(item, "Time"));
				list.add(achieve);
			}
		}
		NdPageList page = new NdPageList();
		page.setList(list);
		page.setPagination(pagination);
		page.setTotalCount(json.optInt("TotalCount", list.size()));
		return page;
	}
}
