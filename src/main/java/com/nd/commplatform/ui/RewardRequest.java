/*
 * Sends the pagination object under command 752. The reply reaches the listener as CommandRequest
 * delivers it and is not parsed here.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;

/**
 * Command 752 of the platform server (PlatformCore.requestReward).
 */
final class RewardRequest extends CommandRequest {
	RewardRequest() {
		super(752);
	}

	void start(NdPagination pagination, Context context, NdCallbackListener listener) {
		param("Pagination", pagination);
		send(context, listener);
	}
}
