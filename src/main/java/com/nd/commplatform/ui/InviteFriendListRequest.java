/*
 * Builds command 905 and parses its reply. start sets the pagination and app id, then sends. parse
 * hands the reply to parseFriends, which turns the generic user page into a page of
 * NdFriendUserInfo.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdFriendUserInfo;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdStrangerUserInfo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Command 905 of the platform server: a page of the user's friends who can be invited to an app,
 * in the user-list reply form.
 */
final class InviteFriendListRequest extends CommandRequest {
	InviteFriendListRequest() {
		super(905);
	}

	void start(NdPagination pagination, int appId, Context context, NdCallbackListener listener) {
		param("Pagination", pagination);
		param("AppId", appId);
		send(context, listener);
	}

	@Override
	protected Object parse(JSONObject json) {
		return parseFriends(json);
	}

	/**
	 * The user-list reply as a page of friends (NdFriendUserInfo).
	 */
	static NdPageList parseFriends(JSONObject json) {
		// Reuses the stranger-list parser, so the page's paging data comes from there and only its
		// entries are swapped below.
		NdPageList page = StrangerListRequest.parseUsers(json);
		List friends = new ArrayList();
		for (Object user : page.getList()) {
			NdFriendUserInfo friend = new NdFriendUserInfo();
			// Each entry is cast to NdStrangerUserInfo, and only its base user info is carried
			// over to the new friend object.
			friend.setBaseUserInfo(((NdStrangerUserInfo) user).getBaseUserInfo());
			friends.add(friend);
		}
		page.setList(friends);
		return page;
	}
}
