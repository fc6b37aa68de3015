/*
 * Sends command 762 with the tag id as its one parameter and leaves the reply to CommandRequest's
 * own handling.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 762 of the platform server (PlatformCore.requestTag).
 */
final class TagRequest extends CommandRequest {
	TagRequest() {
		super(762);
	}

	void start(String tagId, Context context, NdCallbackListener listener) {
		param("TagId", tagId);
		send(context, listener);
	}
}
