/*
 * Sends command 763 with the session id as its only parameter, leaving the reply to
 * CommandRequest's own handling.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 763 of the platform server (PlatformCore.requestTaskList).
 */
final class TaskListRequest extends CommandRequest {
	TaskListRequest() {
		super(763);
	}

	void start(String sessionId, Context context, NdCallbackListener listener) {
		param("SessionId", sessionId);
		send(context, listener);
	}
}
