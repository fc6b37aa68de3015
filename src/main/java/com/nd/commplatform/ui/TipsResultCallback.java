/*
 * Handles a reply for PhoneConfirmContent, re-enabling nextButton and clearing loading before
 * acting on the TipsResult.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class TipsResultCallback extends NdCallbackListener {
	final PhoneConfirmContent            owner;
    
	TipsResultCallback(PhoneConfirmContent owner) {
		this.owner = owner;
	}
	
    public void onResult(int status, TipsResult result) {
        owner.nextButton.setEnabled(true);
        owner.updateLoading(false);

        // Both branches read the result, so it must be non-null. Success shows its message via
        // TipsContent; failure toasts a non-blank errorMessage, or else the generic status error.
        switch (status) {
        case 0:
            TipsContent.showTips(result.getMessage());
            break;
        default:
            if (result.getErrorMessage() == null ||
                    result.getErrorMessage().trim().equals("".trim())) {
                ToastHelper.showError(this, owner.getContext(), status);
            } else {
                ToastHelper.showToast(owner.getContext(), result.getErrorMessage());
            }
            break;
        }
    }

    @Override
    public void onResult(int status, Object result) {
        onResult(status, (TipsResult) result);
    }
}
