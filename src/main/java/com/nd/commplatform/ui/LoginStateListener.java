package com.nd.commplatform.ui;

import com.nd.commplatform.NdMiscCallbackListener.OnLoginProcessListener;

final class LoginStateListener implements OnLoginProcessListener {
	final ContentView dialog;
	final boolean wasLoggedIn;

	LoginStateListener(ContentView dialog, boolean wasLoggedIn) {
		this.dialog = dialog;
		this.wasLoggedIn = wasLoggedIn;
	}

	/**
	 * Result 0 means success. A failed login closes the dialog.
	 */
	@Override
	public void onLoginProcess(int result) {
		boolean isSuccess = result == 0;
		if (!isSuccess) {
			dialog.close();
		}

		// The loading state changes only when the login state differs from before.
		if (wasLoggedIn != isSuccess) {
			PageRouter.setLoading(isSuccess);
		}
	}
}
