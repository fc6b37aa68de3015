/*
 * Handles a ForgotPasswordContent reply. On success it hands off to LoginFlow.runOnce with a
 * ResultAction.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class RetryCallback2 extends NdCallbackListener {
	final ForgotPasswordContent   owner;
	
	RetryCallback2(ForgotPasswordContent owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(int responseCode, Object result) {
		owner.submitButton.setEnabled(true);
		owner.updateLoading(false);

		switch (responseCode) {
		case 0:
			// Loading is shown again right after being cleared because the flow goes on until
			// ResultAction clears it.
			owner.updateLoading(true);
			LoginFlow.setBusy(false);
			LoginFlow.runOnce(owner.getContext(), new ResultAction(this));
			break;
		default:
			ToastHelper.showError(this, owner.getContext(), responseCode);
			break;
		}
	}
}
