package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.ui.StringRes;

final class SmsCallbackAdapter implements LoginFlow.OnFinishListener {
	final ForgotPasswordContent            owner;
	
	SmsCallbackAdapter(ForgotPasswordContent owner) {
		this.owner = owner;
	}

	/**
	 * Clears loading, then reveals the hint filled with the platform user id and
	 * LoginFlow.getUserId().
	 */
	public void onFinish() {
		owner.updateLoading(false);
		owner.hintView.setVisibility(View.VISIBLE);
		owner.hintView.setText(owner.getContext().getString(
                StringRes.boundPhoneHint, PlatformCore.getInstance().getUserId(), LoginFlow.getUserId()));
	}
}
