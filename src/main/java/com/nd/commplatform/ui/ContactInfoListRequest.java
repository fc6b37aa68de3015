/*
 * Sends command 714 with no fields; on success the listener receives the reply's JSON object
 * unchanged.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 714 of the platform server (PlatformCore.requestContactInfo).
 */
final class ContactInfoListRequest extends CommandRequest {
	ContactInfoListRequest() {
		super(714);
	}

	void start(Context context, NdCallbackListener listener) {
		send(context, listener);
	}
}
