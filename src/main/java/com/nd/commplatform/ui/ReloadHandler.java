/*
 * Handler that dismisses WebPayBridge's progress display and shows a payment confirmation for the
 * url carried in message.obj.
 */
package com.nd.commplatform.ui;

import android.os.Handler;
import android.os.Message;

class ReloadHandler extends Handler {

	final WebPayBridge owner;

	ReloadHandler(WebPayBridge webpaybridge) {
		owner = webpaybridge;
	}

	@Override
	public void handleMessage(Message message) {
		owner.dismissProgress();
		String url = (String) message.obj;
		owner.showPayConfirm(owner.context, url);
	}

}
