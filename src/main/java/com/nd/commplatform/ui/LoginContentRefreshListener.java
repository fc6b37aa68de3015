/*
 * On a login result, hides the loading indicator and calls PageRouter.setLoading only when success
 * (result 0) differs from wasLoggedIn; for example, a failed login after being logged in passes
 * false. The result always goes on to notifySwitchAccount.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.NdMiscCallbackListener.OnLoginProcessListener;
import com.nd.commplatform.widget.NdFrameInnerContent;

final class LoginContentRefreshListener implements OnLoginProcessListener {
	final NdFrameInnerContent content;
	final boolean wasLoggedIn;

	LoginContentRefreshListener(NdFrameInnerContent content,
			boolean wasLoggedIn) {
		this.content = content;
		this.wasLoggedIn = wasLoggedIn;
	}

	@Override
	public void onLoginProcess(int result) {
		content.updateLoading(false);
		boolean isSuccess = result == 0;

		if (wasLoggedIn != isSuccess) {
			PageRouter.setLoading(isSuccess);
		}

		NdMiscCallbackListener.notifySwitchAccount(result);
	}
}
