/*
 * Handles a reply for RegisterContent, re-enabling nextButton and clearing loading for every code.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.ui.StringRes;

final class SmsSendCallback extends NdCallbackListener {
	final RegisterContent            owner;
    final String account;
    
    SmsSendCallback(RegisterContent owner, String account) {
    	this.owner = owner;
        this.account = account;
    }
    
    @Override
    public void onResult(int responseCode, Object result) {
        owner.nextButton.setEnabled(true);
        owner.updateLoading(false);
        switch (responseCode) {
        // Success only stores the account given at construction in ResetPasswordContent, with no
        // toast. Code -25004 shows userExists, and other codes show the generic error.
        case 0:
            ResetPasswordContent.setAccount(account);
            break;
        case -25004:
            ToastHelper.showToast(owner.getContext(), StringRes.userExists);
            break;
        default:
            ToastHelper.showError(this, owner.getContext(), responseCode);
            break;
        }
    }
}
