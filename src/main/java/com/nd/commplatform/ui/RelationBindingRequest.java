/*
 * Sends the user id and phone number under command 746. The reply reaches the listener as
 * CommandRequest delivers it, with no parsing of its own.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 746 of the platform server (PlatformCore.requestRelationBinding).
 */
final class RelationBindingRequest extends CommandRequest {
	RelationBindingRequest() {
		super(746);
	}

	void start(String userId, String phone, Context context, NdCallbackListener listener) {
		param("UserId", userId);
		param("Phone", phone);
		send(context, listener);
	}
}
