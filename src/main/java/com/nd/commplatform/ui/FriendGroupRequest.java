/*
 * Sends command 723 with the GroupList list and the GroupType text as params, then passes the
 * listener to send for the reply.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;

/**
 * Command 723 of the platform server (PlatformCore.requestFriendGroup).
 */
final class FriendGroupRequest extends CommandRequest {
	FriendGroupRequest() {
		super(723);
	}

	void start(List groupList, String groupType, Context context, NdCallbackListener listener) {
		param("GroupList", groupList);
		param("GroupType", groupType);
		send(context, listener);
	}
}
