/*
 * A Handler that drives login retries for NdLoginDirectorView. Each message counts one attempt,
 * and message content is ignored. It starts the login once a session token exists, resets the
 * state after more than 5 attempts, and otherwise asks the view to check and retry.
 */
package com.nd.commplatform.widget;

import android.os.Handler;
import android.os.Message;

final class LoginHandler extends Handler {
	
	final NdLoginDirectorView loginDirectorView;
	
	LoginHandler(NdLoginDirectorView loginDirectorView) {
		this.loginDirectorView = loginDirectorView;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		loginDirectorView.retryCount++;
		// The token is checked before the limit, so the login still starts on a late attempt; with
		// no token, the sixth message triggers the reset.
		if (loginDirectorView.hasSessionToken()) {
			loginDirectorView.startLogin();
		} else if (loginDirectorView.retryCount > 5) {
			loginDirectorView.resetLoginState();
		} else {
			loginDirectorView.checkLoginAndRetry();
		}
	}
}
