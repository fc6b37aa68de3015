/*
 * Sends the pagination and plugin under command 754. Each AchieveList entry becomes an
 * NdAppAchieveInfo, and the list is wrapped with the requested page through MessageRequest.page.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdAppAchieveInfo;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Command 754 of the platform server (PlatformCore.requestScore): a page of the user's achievements
 * in an app.
 */
final class ScoreRequest extends CommandRequest {
	/**
	 * Kept from start so that parse can pass the requested page along with the reply.
	 */
	private NdPagination pagination;

	ScoreRequest() {
		super(754);
	}

	void start(NdPagination pagination, int plugin, Context context, NdCallbackListener listener) {
		this.pagination = pagination;
		param("Pagination", pagination);
		param("Plugin", plugin);
		send(context, listener);
	}

	@Override
	protected Object parse(JSONObject json) {
		List list = new ArrayList();
		JSONArray items = json.optJSONArray("AchieveList");
		// A missing AchieveList yields an empty page, not an error.
		for (int i = 0; items != null && i < items.length(); i++) {
			JSONObject item = items.optJSONObject(i);
			NdAppAchieveInfo achieve = new NdAppAchieveInfo();
			achieve.setAchieveId(item.optString("AchieveId"));
			achieve.setName(item.optString("Name"));
			achieve.setDescription(item.optString("Description"));
			achieve.setIconUrl(item.optString("IconUrl", null));
			// optBoolean reads a missing or unparsable flag as false, so such an achievement
			// counts as locked.
			achieve.setUnlocked(item.optBoolean("Unlocked"));
			achieve.setTime(item.optString("Time"));
			list.add(achieve);
		}
		return MessageRequest.page(new NdPageList(), list, pagination, json);
	}
}
