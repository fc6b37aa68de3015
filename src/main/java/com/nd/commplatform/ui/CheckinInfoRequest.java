/*
 * Sends command 712 with one CheckinId field; with no parse override, the listener receives the
 * reply's JSON object unchanged on success.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 712 of the platform server (PlatformCore.requestCheckinInfo).
 */
final class CheckinInfoRequest extends CommandRequest {
	CheckinInfoRequest() {
		super(712);
	}

	void start(String checkinId, Context context, NdCallbackListener listener) {
		param("CheckinId", checkinId);
		send(context, listener);
	}
}
