/*
 * A non-zero login result closes the current view through PageRouter. setLoading is called only
 * when success differs from wasLoggedIn, and no loading indicator is touched.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdMiscCallbackListener.OnLoginProcessListener;
import com.nd.commplatform.widget.NdFrameInnerContent;

final class LoginStateListener implements OnLoginProcessListener {
	final NdFrameInnerContent dialog;
	final boolean wasLoggedIn;

	LoginStateListener(NdFrameInnerContent dialog, boolean wasLoggedIn) {
		this.dialog = dialog;
		this.wasLoggedIn = wasLoggedIn;
	}

	@Override
	public void onLoginProcess(int result) {
		boolean isSuccess = result == 0;
		if (!isSuccess) {
			PageRouter.closeView(null);
		}

		if (wasLoggedIn != isSuccess) {
			PageRouter.setLoading(isSuccess);
		}
	}
}
