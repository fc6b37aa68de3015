/*
 * Handles the reply that carries a server-suggested account name for RegisterContent2.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

/**
 * The account name the server offers for a quick registration: it fills the register page's
 * account field, and registering under it registers that offered account.
 */
final class AutoRegisterCallback extends NdCallbackListener {
	final RegisterContent2 owner;

	AutoRegisterCallback(RegisterContent2 content) {
		owner = content;
	}

	@Override
	public void onResult(int code, Object data) {
		// Loading is cleared before either branch, so a failure does not leave the spinner up.
		owner.updateLoading(false);
		if (code == 0) {
			// A static field, so the offered name outlives this page instance; the cast expects a
			// String result on code 0.
			RegisterContent2.lastAccount = (String) data;
			owner.accountInput.setText(RegisterContent2.lastAccount);
		} else {
			ToastHelper.showError(this, owner.getContext(), code);
		}
	}
}
