package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 708 of the platform server (PlatformCore.requestBill).
 */
final class BillRequest extends CommandRequest {
	BillRequest() {
		super(708);
	}

	void start(int page, int pageSize, String dateInterval, Context context, NdCallbackListener listener) {
		param("Page", page);
		param("PageSize", pageSize);
		param("DateInterval", dateInterval);
		send(context, listener);
	}
}
