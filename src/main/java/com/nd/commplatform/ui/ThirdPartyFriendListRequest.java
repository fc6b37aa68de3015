/*
 * Requests one page of a bound third-party account's friends and maps each "UserList" entry to a
 * ThirdPlatformUserInfo. start keeps the pagination so that parse can give it, the list and the
 * reply to MessageRequest.page, which builds the NdPageList.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.ThirdPlatformUserInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Command 819 of the platform server: a page of the friends that the user's bound account has on
 * a third-party platform ("TotalCount" and "UserList" of UserId, AccountName, DisplayName,
 * Invited).
 */
final class ThirdPartyFriendListRequest extends CommandRequest {
	/**
	 * Null until start runs; parse reads it, so start must come first.
	 */
	private NdPagination pagination;

	ThirdPartyFriendListRequest() {
		super(819);
	}

	void start(NdPagination pagination, int platformId, Context context, NdCallbackListener listener) {
		this.pagination = pagination;
		param("Pagination", pagination);
		// The platform id goes out as "AccountType" and selects which bound platform's friends
		// come back.
		param("AccountType", platformId);
		send(context, listener);
	}

	@Override
	protected Object parse(JSONObject json) {
		List list = new ArrayList();
		JSONArray users = json.optJSONArray("UserList");
		// A missing "UserList" yields an empty page, since the null check is part of the loop
		// condition.
		for (int i = 0; users != null && i < users.length(); i++) {
			JSONObject user = users.optJSONObject(i);
			// Absent strings become empty strings and a missing "Invited" becomes false, so no
			// field of the result is null.
			list.add(new ThirdPlatformUserInfo(user.optString("UserId"), user.optString("AccountName"),
					user.optString("DisplayName"), user.optBoolean("Invited")));
		}
		return MessageRequest.page(new NdPageList(), list, pagination, json);
	}
}
