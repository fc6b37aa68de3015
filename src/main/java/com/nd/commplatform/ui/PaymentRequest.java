/*
 * Sends the order number, game name, amount, description and single-promotion flag, and registers
 * its own complete, exception and failure listeners, each bound to this request.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Command 743 of the platform server (PlatformCore.requestPayment).
 */
final class PaymentRequest extends CommandRequest {
	PaymentRequest() {
		super(743);
	}

	@Override
	protected void addCallbacks() {
		callbacks.add(new PaymentRequestCompleteListener(this));
		callbacks.add(new PaymentRequestExceptionListener(this));
		callbacks.add(new PaymentRequestFailureListener(this));
	}

	void start(String orderNo, String gameName, String amount, String description, boolean isSinglePromotion, Context context, NdCallbackListener listener) {
		param("OrderNo", orderNo);
		param("GameName", gameName);
		param("Amount", amount);
		param("Description", description);
		// The flag goes in as a boolean, not a string like the other fields.
		param("IsSinglePromotion", isSinglePromotion);
		send(context, listener);
	}
}
