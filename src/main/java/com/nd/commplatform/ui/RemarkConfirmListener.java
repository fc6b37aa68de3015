/*
 * Confirm button of the remark dialog. A non-empty remark is checked by PayPasswordCheckTask with
 * ResetCallback handling the result, while an empty one only shows a toast.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

final class RemarkConfirmListener implements DialogInterface.OnClickListener {

	final PermissionSettingsContent owner;

	final EditText input;

	RemarkConfirmListener(PermissionSettingsContent permissionSettingsContent, EditText input) {
		this.owner = permissionSettingsContent;
		this.input = input;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		PlatformCore.getInstance().getCurrentAccount();
		String remark = this.input.getText().toString();

		if (TextUtils.isEmpty(remark)) {
			ToastHelper.showToast(this.owner.getContext(), this.owner.getContext().getString(StringRes.remarkEmpty));
		} else {
			ResetCallback listener = new ResetCallback(this, dialog);
			// Unlike the other confirm flows, no callback is registered with the owner before the
			// check starts.
			this.owner.updateLoading(false);
			this.owner.updateLoading(true);
			new PayPasswordCheckTask().startCheck(remark, this.owner.getContext(), listener);
		}
	}
}
