package com.nd.commplatform.ui;

import com.nd.commplatform.NdMiscCallbackListener.OnLoginProcessListener;

final class LoginFailureCleanupListener implements OnLoginProcessListener {
	final ContentView dialog;
	final boolean wasLoggedIn;

	LoginFailureCleanupListener(ContentView dialog, boolean wasLoggedIn) {
		this.dialog = dialog;
		this.wasLoggedIn = wasLoggedIn;
	}

	/**
	 * The dialog's loading is cleared for every result. A failed login also closes the dialog.
	 */
	@Override
	public void onLoginProcess(int result) {
		dialog.setLoading(false);
		boolean isSuccess = result == 0;
		if (!isSuccess) {
			dialog.close();
		}

		// Only a change from the earlier login state updates PageRouter.
		if (wasLoggedIn != isSuccess) {
			PageRouter.setLoading(isSuccess);
		}
	}
}
