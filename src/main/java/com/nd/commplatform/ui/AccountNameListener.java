/*
 * Callback that ends the bind form's loading state and, on code 0, stores the received name in the
 * static pendingText and puts it in the account field only if that field is empty; any other code
 * shows an error toast.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class AccountNameListener extends NdCallbackListener {

	final ThirdPartyBindContent4 owner;

	AccountNameListener(ThirdPartyBindContent4 tpbcontent4) {
		owner = tpbcontent4;
	}

	@Override
	public void onResult(int code, Object o) {
		handleAccountName(code, (String) o);
	}

	public void handleAccountName(int code, String accountName) {
		owner.updateLoading(false);
		if (code == 0) {
			ThirdPartyBindContent4.pendingText = accountName;
			if (owner.accountInput.getText().toString().length() == 0) {
				owner.accountInput.setText(accountName);
			}
		} else {
			ToastHelper.showError(this, owner.getContext(), code);
		}
	}
}
