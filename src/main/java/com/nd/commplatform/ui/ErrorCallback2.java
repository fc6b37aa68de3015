/*
 * Handles the reply to ResetPasswordContent's request. The generic onResult casts the payload to a
 * String message and passes it on.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.ui.StringRes;

final class ErrorCallback2 extends NdCallbackListener {
	final ResetPasswordContent            owner;
	
	ErrorCallback2(ResetPasswordContent owner) {
		this.owner = owner;
	}

	@Override
    public void onResult(int status, Object result) {
        onStringResult(status, (String) result);
    }

    public void onStringResult(int status, String info) {
        // The button and loading state are restored before branching, so every outcome leaves the
        // form usable again.
        owner.submitButton.setEnabled(true);
        owner.updateLoading(false);

        // Success toasts and closes the page. On failure, non-null server text is toasted as it
        // is; otherwise ToastHelper maps the status code to an error.
        switch (status) {
        case 0:
            ToastHelper.showToast(owner.getContext(), StringRes.passwordResetSuccess);
            PageRouter.closeView((ActionData) null);
            break;
        default:
            if (info != null) {
                ToastHelper.showToast(owner.getContext(), info);
            } else {
                ToastHelper.showError(this, owner.getContext(), status);
            }
            break;
        }
    }
}
