/*
 * Sends command 705 with the numeric account id as AccountId, leaving the reply to the listener.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 705 of the platform server (PlatformCore.requestArchive).
 */
final class ArchiveRequest extends CommandRequest {
	ArchiveRequest() {
		super(705);
	}

	void start(int accountId, Context context, NdCallbackListener listener) {
		param("AccountId", accountId);
		send(context, listener);
	}
}
