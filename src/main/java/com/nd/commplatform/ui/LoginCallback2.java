/*
 * Handles the reply to the security question save started by SecurityQuestionClickListener. On
 * success it sets the login state to false, confirms with a toast and closes the view; otherwise
 * it shows the error and keeps the page open.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class LoginCallback2 extends NdCallbackListener {

	final SecurityQuestionClickListener owner;

	LoginCallback2(SecurityQuestionClickListener securityQuestionClickListener) {
		this.owner = securityQuestionClickListener;
	}

	@Override
	public void onResult(int code, Object result) {
		this.owner.owner.updateLoading(false);
		if (code == 0) {
			PlatformCore.getInstance().setLoginState(this.owner.owner.getContext(), false);
			ToastHelper.showToast(this.owner.owner.getContext(), StringRes.questionSaved);
			PageRouter.closeView((ActionData) null);
		} else {
			ToastHelper.showError(this, this.owner.owner.getContext(), code);
		}
	}
}
