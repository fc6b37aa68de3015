/*
 * Adds no parameters and overrides nothing, so sending and reply handling are entirely
 * CommandRequest's.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 735 of the platform server (PlatformCore.requestNoticeList).
 */
final class NoticeListRequest extends CommandRequest {
	NoticeListRequest() {
		super(735);
	}

	void start(Context context, NdCallbackListener listener) {
		send(context, listener);
	}
}
