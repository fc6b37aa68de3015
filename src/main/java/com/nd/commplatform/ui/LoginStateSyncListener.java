/*
 * Calls PageRouter.setLoading with the login outcome only when it differs from wasLoggedIn;
 * wasLoggedIn true with result 0 does nothing.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdMiscCallbackListener.OnLoginProcessListener;

final class LoginStateSyncListener implements OnLoginProcessListener {
	final boolean wasLoggedIn;

	LoginStateSyncListener(boolean wasLoggedIn) {
		this.wasLoggedIn = wasLoggedIn;
	}

	@Override
	public void onLoginProcess(int result) {
		boolean isSuccess = result == 0;

		if (wasLoggedIn != isSuccess) {
			PageRouter.setLoading(isSuccess);
		}
	}
}
