/*
 * Handles the PayPasswordCheckTask result. On success it flips the pay-password switch, saves the
 * new state and closes the remark dialog; on failure the dialog stays open and the error is shown.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

import com.nd.commplatform.NdCallbackListener;

final class ResetCallback extends NdCallbackListener {

	final RemarkConfirmListener owner;

	final DialogInterface dialog;

	ResetCallback(RemarkConfirmListener remarkConfirmListener, DialogInterface dialog) {
		this.owner = remarkConfirmListener;
		this.dialog = dialog;
	}

	@Override
	public void onResult(int code, Object result) {
		this.owner.owner.updateLoading(false);
		if (code == 0) {
			this.owner.owner.switchButton.setChecked(!this.owner.owner.switchButton.isChecked());
			this.owner.owner.savePayPassword(this.owner.owner.switchButton.isChecked());
			this.dialog.cancel();
		} else {
			ToastHelper.showError(this, this.owner.owner.getContext(), code);
		}
	}
}
