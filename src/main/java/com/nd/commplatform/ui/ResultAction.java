/*
 * Finish step that RetryCallback2 passes to LoginFlow.runOnce: it clears loading, logs out, shows
 * the phoneUpdated toast, then closes the current page.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.ui.StringRes;

final class ResultAction implements LoginFlow.OnFinishListener {
	final RetryCallback2            owner;
	
	ResultAction(RetryCallback2 owner) {
		this.owner = owner;
	}

	public void onFinish() {
		owner.owner.updateLoading(false);
        LoginFlow.logout(owner.owner.getContext());
		ToastHelper.showToast(owner.owner.getContext(), StringRes.phoneUpdated);
		PageRouter.closeView((ActionData) null);
	}
}
