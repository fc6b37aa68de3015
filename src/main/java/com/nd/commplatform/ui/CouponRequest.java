/*
 * Sends command 717 with no fields; a successful reply reaches the listener as its raw JSON
 * object.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 717 of the platform server (PlatformCore.requestCoupon).
 */
final class CouponRequest extends CommandRequest {
	CouponRequest() {
		super(717);
	}

	void start(Context context, NdCallbackListener listener) {
		send(context, listener);
	}
}
