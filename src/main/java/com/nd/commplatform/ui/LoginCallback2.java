package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

/**
 * On success this refreshes login state, confirms and closes the page. On failure the page stays
 * open with the error shown.
 */
final class LoginCallback2 extends NdCallbackListener {

	final SecurityQuestionClickListener owner;

	LoginCallback2(SecurityQuestionClickListener securityQuestionClickListener) {
		this.owner = securityQuestionClickListener;
	}

	@Override
	public void onResult(int code, Object result) {
		this.owner.owner.showLoading(false);
		if (code == 0) {
			PlatformCore.getInstance().updateLoginState(false, this.owner.owner.getContext());
			ToastHelper.showToast(this.owner.owner.getContext(), StringRes.questionSaved);
			PageRouter.closeView((PageArgs) null);
		} else {
			ToastHelper.showError(this, this.owner.owner.getContext(), code);
		}
	}
}
