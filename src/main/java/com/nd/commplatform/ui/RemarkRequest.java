/*
 * Sends the user id and remark text under command 748; CommandRequest alone handles the reply.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 748 of the platform server (PlatformCore.requestRemark).
 */
final class RemarkRequest extends CommandRequest {
	RemarkRequest() {
		super(748);
	}

	void start(String userId, String remark, Context context, NdCallbackListener listener) {
		param("UserId", userId);
		param("Remark", remark);
		send(context, listener);
	}
}
