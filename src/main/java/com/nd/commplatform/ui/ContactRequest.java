/*
 * Sends command 716 with Name and Phone. A null argument leaves its field out, and the raw reply
 * JSON goes to the listener.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 716 of the platform server (PlatformCore.requestContact).
 */
final class ContactRequest extends CommandRequest {
	ContactRequest() {
		super(716);
	}

	void start(String name, String phone, Context context, NdCallbackListener listener) {
		param("Name", name);
		param("Phone", phone);
		send(context, listener);
	}
}
