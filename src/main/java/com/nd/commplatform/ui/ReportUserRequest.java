/*
 * Sends command 750 with no parameters of its own. The listener gets the reply as CommandRequest
 * delivers it.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 750 of the platform server (PlatformCore.requestReportUser).
 */
final class ReportUserRequest extends CommandRequest {
	ReportUserRequest() {
		super(750);
	}

	void start(Context context, NdCallbackListener listener) {
		send(context, listener);
	}
}
