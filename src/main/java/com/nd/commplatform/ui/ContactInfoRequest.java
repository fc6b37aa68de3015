package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 715 of the platform server (PlatformCore.requestUserList).
 */
final class ContactInfoRequest extends CommandRequest {
	ContactInfoRequest() {
		super(715);
	}

	void start(Context context, String url, NdCallbackListener listener) {
		param("Url", url);
		send(context, listener);
	}
}
