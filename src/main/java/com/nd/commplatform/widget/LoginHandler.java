package com.nd.commplatform.widget;

import android.os.Handler;
import android.os.Message;

/**
 * Polls for login completion, one check per message.
 */
final class LoginHandler extends Handler {
	
	final NdLoginDirectorView loginDirectorView;
	
	LoginHandler(NdLoginDirectorView loginDirectorView) {
		this.loginDirectorView = loginDirectorView;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		loginDirectorView.checkCount++;
		if (loginDirectorView.isLoginDone()) {
			loginDirectorView.onLoginDone();
		} else if (loginDirectorView.checkCount > 5) {
			loginDirectorView.onCheckTimeout();
		} else {
			loginDirectorView.scheduleCheck();
		}
	}
}
