/*
 * Sends command 727 carrying the GroupId and GroupName parameters; with no parse override, the
 * reply gets the CommandRequest handling.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 727 of the platform server (PlatformCore.requestGroup).
 */
final class GroupRequest extends CommandRequest {
	GroupRequest() {
		super(727);
	}

	void start(String groupId, String groupName, Context context, NdCallbackListener listener) {
		param("GroupId", groupId);
		param("GroupName", groupName);
		send(context, listener);
	}
}
