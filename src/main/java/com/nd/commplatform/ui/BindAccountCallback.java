/*
 * Handles the reply to a third-party bind started from ThirdPartyBindContent2. On success it
 * records the new account locally and shows a confirmation dialog whose cancel closes the view;
 * otherwise it shows the error.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdAccountTypeInfo;

final class BindAccountCallback extends NdCallbackListener {

	final ThirdPartyBindContent2 owner;

	BindAccountCallback(ThirdPartyBindContent2 thirdPartyBindContent2) {
		this.owner = thirdPartyBindContent2;
	}

	@Override
	public void onResult(int code, Object result) {
		this.owner.updateLoading(false);
		
		if (code == 0) {
			NdThirdAccountTypeInfo account = new NdThirdAccountTypeInfo();
			// The platform id string must parse as an int to become the account type, and the
			// typed account name is stored alongside it.
			account.setAccountType(Integer.parseInt(this.owner.platform.getPlatformId()));
			account.setAccountName(this.owner.accountInput.getText().toString());
			this.owner.bindedAccounts.add(account);

			String message = this.owner.getContext().getString(StringRes.bindSuccess, this.owner.platform.getPlatformName(),
					this.owner.accountInput.getText().toString(), PlatformCore.getInstance().getUserId());

			AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.getContext());
			builder.setMessage(message);
			builder.setPositiveButton(StringRes.confirm, new DialogCancelListener(this));
			builder.setOnCancelListener(new DialogCancelListener7(this));
			// Touching outside does not dismiss the dialog, so it ends only through its button or
			// a cancel.
			builder.show().setCanceledOnTouchOutside(false);
		} else {
			ToastHelper.showError(this, this.owner.getContext(), code);
		}
	}
}
