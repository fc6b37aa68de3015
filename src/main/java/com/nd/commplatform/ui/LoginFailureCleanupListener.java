/*
 * On a login result, hides the loading indicator and closes the current view through PageRouter on
 * any non-zero result. setLoading is called only when the new state differs from wasLoggedIn, so a
 * repeat success changes nothing.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdMiscCallbackListener.OnLoginProcessListener;
import com.nd.commplatform.widget.NdFrameInnerContent;

final class LoginFailureCleanupListener implements OnLoginProcessListener {
	final NdFrameInnerContent dialog;
	final boolean wasLoggedIn;

	LoginFailureCleanupListener(NdFrameInnerContent dialog, boolean wasLoggedIn) {
		this.dialog = dialog;
		this.wasLoggedIn = wasLoggedIn;
	}

	@Override
	public void onLoginProcess(int result) {
		dialog.updateLoading(false);
		boolean isSuccess = result == 0;
		if (!isSuccess) {
			PageRouter.closeView(null);
		}

		if (wasLoggedIn != isSuccess) {
			PageRouter.setLoading(isSuccess);
		}
	}
}
