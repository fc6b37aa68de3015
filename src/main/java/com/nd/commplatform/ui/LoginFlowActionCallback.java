/*
 * Runs when the login flow is done: hides loading, starts the message service, drops entry 1 that
 * LoginFlowCallback stored and passes the code to notifyLoginProcess.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdMiscCallbackListener;

final class LoginFlowActionCallback implements LoginFlow.OnDoneListener {
	final LoginFlowCallback parent;
	final int code;

	LoginFlowActionCallback(LoginFlowCallback parent, int code) {
		this.parent = parent;
		this.code = code;
	}

	@Override
	public void onDone() {
		LoginFlow.dismissLoading(parent.context);
		parent.owner.startMessageService();
		PayCallbackHolder.discardEntry(1);
		NdMiscCallbackListener.notifyLoginProcess(code);
	}
}
