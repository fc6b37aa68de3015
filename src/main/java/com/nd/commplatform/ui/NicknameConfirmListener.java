/*
 * Confirm button of the nickname dialog. It validates the typed text and, if it passes, submits it
 * through setPassword with BindCallback handling the result.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import com.nd.commplatform.NdCallbackListener;

final class NicknameConfirmListener implements DialogInterface.OnClickListener {

	final PermissionSettingsContent owner;

	final EditText input;

	NicknameConfirmListener(PermissionSettingsContent permissionSettingsContent, EditText input) {
		this.owner = permissionSettingsContent;
		this.input = input;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String nickname = this.input.getText().toString();

		// Empty or invalid input returns after a toast, and no request is sent.
		if ((nickname == null) || (nickname.length() == 0)) {
			ToastHelper.showToast(this.owner.getContext(), this.owner.getContext().getString(StringRes.inputEmpty));
			return;
		}

		if (!DateTimeUtil.isValidInput(nickname)) {
			ToastHelper.showToast(this.owner.getContext(), StringRes.inputInvalid);
			return;
		}

		BindCallback listener = new BindCallback(this, dialog);
		this.owner.updateLoading(false);
		// The callback is registered under key 3 before loading is shown and the request starts.
		this.owner.addUniqueCallback(3, listener, true);
		this.owner.updateLoading(true);

		// The first argument is null here, whereas SecurityQuestionClickListener passes a question
		// in the same position.
		PlatformCore.getInstance().setPassword((String) null, nickname, this.owner.getContext(), (NdCallbackListener) listener);
	}
}
