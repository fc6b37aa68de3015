/*
 * Asks for a page of a user's games under command 903, with Uin and Pagination. parse turns the
 * reply into an NdPageList of NdFriendAppInfo, each wrapping an NdBaseAppInfo built from the same
 * JSON entry.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdBaseAppInfo;
import com.nd.commplatform.entry.NdFriendAppInfo;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Command 903 of the platform server: a page of the games a user plays. The reply gives
 * "TotalCount" and "AppList" of AppId, AppName, IconUrl, Score and RankText.
 */
final class FriendAppListRequest extends CommandRequest {
	FriendAppListRequest() {
		super(903);
	}

	void start(String uin, NdPagination pagination, Context context, NdCallbackListener listener) {
		param("Uin", uin);
		param("Pagination", pagination);
		send(context, listener);
	}

	@Override
	protected Object parse(JSONObject json) {
		NdPageList page = new NdPageList();
		List apps = new ArrayList();
		// A null reply or a missing AppList gives an empty list.
		JSONArray array = json == null ? null : json.optJSONArray("AppList");
		for (int i = 0; array != null && i < array.length(); i++) {
			JSONObject item = array.optJSONObject(i);
			NdBaseAppInfo base = new NdBaseAppInfo();
			base.setAppId(item.optString("AppId"));
			base.setAppName(item.optString("AppName"));
			base.setIconUrl(item.optString("IconUrl"));
			NdFriendAppInfo app = new NdFriendAppInfo();
			app.setBaseAppInfo(base);
			app.setScore(item.optInt("Score"));
			// A missing RankText stays null rather than "", and a missing Score is 0.
			app.setRankText(item.optString("RankText", null));
			apps.add(app);
		}
		page.setList(apps);
		// TotalCount falls back to the number of entries read, e.g. three apps and no TotalCount
		// give 3. A null reply gives 0.
		page.setTotalCount(json == null ? 0 : json.optInt("TotalCount", apps.size()));
		return page;
	}
}
