/*
 * Each start call adds the GroupId, Page and PageSize parameters and sends them; parse hands the
 * reply JSON to InviteFriendListRequest.parseFriends, so both requests share one reply format.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 724 of the platform server (PlatformCore.requestFriends): a page of a user's friends, in
 * the user-list reply form.
 */
final class FriendRequest extends CommandRequest {
	FriendRequest() {
		super(724);
	}

	void start(String groupId, int page, int pageSize, Context context, NdCallbackListener listener) {
		param("GroupId", groupId);
		param("Page", page);
		param("PageSize", pageSize);
		send(context, listener);
	}

	@Override
	protected Object parse(org.json.JSONObject json) {
		return InviteFriendListRequest.parseFriends(json);
	}
}
