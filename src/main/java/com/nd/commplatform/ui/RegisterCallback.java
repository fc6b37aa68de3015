/*
 * Runs when the register request answers. Whatever the code, it first calls the page's
 * removeCallbacks(2) and turns off the loading state.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

/**
 * The result of a registration: the new account is logged in and the pages follow; a refused one
 * shows the server's message and can be submitted again.
 */
final class RegisterCallback extends NdCallbackListener {
	final RegisterContent2 owner;

	RegisterCallback(RegisterContent2 content) {
		owner = content;
	}

	@Override
	public void onResult(int code, Object data) {
		owner.removeCallbacks(2);
		owner.updateLoading(false);
		if (code == 0) {
			// lastAccount is cleared and code 0 is recorded under key 1 in PayCallbackHolder
			// before the login flow starts.
			RegisterContent2.lastAccount = null;
			PayCallbackHolder.putEntry(1, code);
			// The new account is logged in: the post-login flow follows, as after a login.
			LoginFlow.loginFrom(owner, new LoginFlow.OnDoneListener() {
				public void onDone() {
					PageRouter.refresh();
				}
			});
		} else {
			ToastHelper.showError(this, owner.getContext(), code);
			owner.findViewById(IdRes.register_submit).setEnabled(true);
		}
	}
}
