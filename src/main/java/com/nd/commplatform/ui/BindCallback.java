/*
 * Completes the nickname dialog flow. On success it enables the password, flips the pay-password
 * switch and saves the new state before closing the dialog. On failure the dialog stays open and
 * the error is shown.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

import com.nd.commplatform.NdCallbackListener;

final class BindCallback extends NdCallbackListener {

	final NicknameConfirmListener owner;

	final DialogInterface dialog;

	BindCallback(NicknameConfirmListener nicknameConfirmListener, DialogInterface dialog) {
		this.owner = nicknameConfirmListener;
		this.dialog = dialog;
	}

	@Override
	public void onResult(int code, Object result) {
		this.owner.owner.updateLoading(false);

		if (code == 0) {
			PlatformCore.getInstance().setPasswordEnabled(true);
			this.owner.owner.switchButton.setChecked(!this.owner.owner.switchButton.isChecked());
			this.owner.owner.savePayPassword(this.owner.owner.switchButton.isChecked());
			this.dialog.cancel();
		} else {
			ToastHelper.showError(this, this.owner.owner.getContext(), code);
		}
	}
}
