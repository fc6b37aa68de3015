/*
 * Sends command 709 with BindType, RandKey and UserName, and registers its own three bind
 * forwarders for progress, completion and errors in addCallbacks.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 709 of the platform server (PlatformCore.requestBind).
 */
final class BindRequest extends CommandRequest {
	BindRequest() {
		super(709);
	}

	@Override
	protected void addCallbacks() {
		// Each forwarder holds this request, so dispatcher events can reach it.
		callbacks.add(new BindProgressForwarder(this));
		callbacks.add(new BindCompletionForwarder(this));
		callbacks.add(new BindErrorForwarder(this));
	}

	void start(int bindType, String randKey, String userName, Context context, NdCallbackListener listener) {
		param("BindType", bindType);
		param("RandKey", randKey);
		param("UserName", userName);
		send(context, listener);
	}
}
