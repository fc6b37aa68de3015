/*
 * Asks the server for one page of users. start stores the pagination under "Pagination" and calls
 * send. parse, an override of CommandRequest, hands the reply JSON to parseUsers. SearchRequest
 * reuses the same static parser, so both commands return an NdPageList whose entries are
 * NdStrangerUserInfo wrapping an NdBaseUserInfo.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdBaseUserInfo;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdStrangerUserInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Command 902 of the platform server: a page of users who are not yet friends. Its reply form
 * ("TotalCount" and "UserList" of Uin, NickName, Remark, AvatarUrl, CheckSum) is shared by the
 * other user lists.
 */
final class StrangerListRequest extends CommandRequest {
	StrangerListRequest() {
		super(902);
	}

	void start(NdPagination pagination, Context context, NdCallbackListener listener) {
		param("Pagination", pagination);
		send(context, listener);
	}

	@Override
	protected Object parse(JSONObject json) {
		return parseUsers(json);
	}

	/**
	 * Builds the list even from a partial reply. A null json or a missing "UserList" gives an
	 * empty list, and each missing user key becomes an empty string through optString. Fields are
	 * copied one by one in array order, so the list keeps the server's order.
	 */
	static NdPageList parseUsers(JSONObject json) {
		NdPageList page = new NdPageList();
		List users = new ArrayList();
		JSONArray array = json == null ? null : json.optJSONArray("UserList");
		for (int i = 0; array != null && i < array.length(); i++) {
			JSONObject item = array.optJSONObject(i);
			NdBaseUserInfo base = new NdBaseUserInfo();
			base.setUin(item.optString("Uin"));
			base.setNickName(item.optString("NickName"));
			base.setRemark(item.optString("Remark"));
			base.setAvatarUrl(item.optString("AvatarUrl"));
			base.setCheckSum(item.optString("CheckSum"));
			NdStrangerUserInfo user = new NdStrangerUserInfo();
			user.setBaseUserInfo(base);
			users.add(user);
		}
		page.setList(users);
		// The count falls back to the number of parsed users when "TotalCount" is absent: three
		// entries and no count give 3. A null json always gives 0.
		page.setTotalCount(json == null ? 0 : json.optInt("TotalCount", users.size()));
		return page;
	}
}
