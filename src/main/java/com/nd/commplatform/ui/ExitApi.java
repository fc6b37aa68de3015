/*
 * Static entry points: setExitParams writes a code and a label into KeyHolder's shared static
 * fields, while requestMessageInfo and reportExit each create a fresh request object per call, so
 * no request state is shared between calls.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

public final class ExitApi {

	private ExitApi() {
	}

	public static final void setExitParams(int messsageId, String taskLable) {
		KeyHolder.code = messsageId;
		KeyHolder.value = taskLable;
	}

	public static void requestMessageInfo(Context context,
			NdCallbackListener listener) {
		new MessageInfoRequest().request(context, listener);
	}

	public static void reportExit(Context context, NdCallbackListener listener) {
		new ReportRequest().request(context, listener);
	}
}
