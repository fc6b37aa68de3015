/*
 * Handles the reply to a phone-bind submission from PhoneVerifyContent: it re-enables the submit
 * button and hides loading before showing a result dialog, and on code 0 it also re-initialises
 * LoginFlow.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.ui.StringRes;

final class BindResultCallback2 extends NdCallbackListener {
	final PhoneVerifyContent            owner;
	final String                        phone;
	
	BindResultCallback2(PhoneVerifyContent  owner, String phone) {
		this.owner= owner;
		this.phone = phone;
	}
	
    public void onResult(int status, BindPhoneResult result) {
        owner.submitButton.setEnabled(true);
        owner.updateLoading(false);

        switch (status) {
        case 0:
            LoginFlow.init(owner.getContext());
            // The server message is used only when the result reports success and the message is
            // non-blank after trimming. Otherwise the success dialog uses the local template,
            // filled with the platform user id and the phone number given at construction.
            if (result != null && result.isSuccess() &&
                    result.getMessage() != null &&
                    !result.getMessage().trim().equals("".trim())) {
                owner.showDialog(true, owner.getContext().getString(StringRes.bindSuccessTitle),
                		result.getMessage());
            } else {
                owner.showDialog(true, owner.getContext().getString(StringRes.bindSuccessTitle),
                		owner.getContext().getString(StringRes.bindSuccessMessage,
                                PlatformCore.getInstance().getUserId(), phone));
            }
            break;
        default:
            // On failure a non-blank server message goes into a failure dialog. With no result or
            // a blank message, it falls back to ToastHelper's generic error for the status code.
            if (result != null && result.getMessage() != null &&
                    !result.getMessage().trim().equals("".trim())) {
                owner.showDialog(false, owner.getContext().getString(StringRes.bindFailedTitle),
                		result.getMessage());
            } else {
                ToastHelper.showError(this, owner.getContext(), status);
            }
            break;
        }
    }

	@Override
    public void onResult(int status, Object result) {
        onResult(status, (BindPhoneResult) result);
    }
}
