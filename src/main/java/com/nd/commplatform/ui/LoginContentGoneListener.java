/*
 * On a login result, hides the content's loading indicator, calls onEnter with the content's own
 * id, and sets PageRouter loading to whether the result was 0. The raw result is then forwarded to
 * notifySwitchAccount, with no check against an earlier login state.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.NdMiscCallbackListener.OnLoginProcessListener;
import com.nd.commplatform.widget.NdFrameInnerContent;

final class LoginContentGoneListener implements OnLoginProcessListener {
	final NdFrameInnerContent content;

	LoginContentGoneListener(NdFrameInnerContent content) {
		this.content = content;
	}

	@Override
	public void onLoginProcess(int result) {
		content.updateLoading(false);

		boolean isSuccess = result == 0;
		content.onEnter(content.getId());
		PageRouter.setLoading(isSuccess);
		NdMiscCallbackListener.notifySwitchAccount(result);
	}
}
