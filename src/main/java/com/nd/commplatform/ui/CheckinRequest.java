/*
 * Sends command 713 with the check-in type as an integer field; on success the listener receives
 * the raw reply JSON.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 713 of the platform server (PlatformCore.requestCheckin).
 */
final class CheckinRequest extends CommandRequest {
	CheckinRequest() {
		super(713);
	}

	void start(int checkinType, Context context, NdCallbackListener listener) {
		param("CheckinType", checkinType);
		send(context, listener);
	}
}
