/*
 * Sends command 759 with the friend tuple list as its only parameter, "FriendTupleList". The list
 * goes to param as given, without checks or copying here.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;

/**
 * Command 759 of the platform server (PlatformCore.setFriends).
 */
final class SetFriendRequest extends CommandRequest {
	SetFriendRequest() {
		super(759);
	}

	void start(List friendTupleList, Context context, NdCallbackListener listener) {
		param("FriendTupleList", friendTupleList);
		send(context, listener);
	}
}
