/*
 * Handles a submit result: errors are shown with the inputs kept, while success clears both inputs
 * and then closes the view or opens the main page.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class SubmitResultCallback extends NdCallbackListener {
	final SubmitFragment owner;

	SubmitResultCallback(SubmitFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(int resultCode, Object response) {
		// Re-enabled first so the button works again after failure as well as success.
		owner.sendButton.setEnabled(true);
		if (resultCode != 0) {
			ToastHelper.showError(SubmitResultCallback.this, owner.getContext(), resultCode);
			return;
		}
		ToastHelper.showToast(owner.getContext(), StringRes.submitSuccess);
		owner.contactInput.setText(null);
		owner.phoneInput.setText(null);
		if (owner.fromMyFeedback) {
			PageRouter.closeView(null);
		} else {
			ViewController.openMainPage();
		}
	}
}
