/*
 * Handles the reply to PhoneVerifyContent's code request. For every code, sendCodeButton is
 * re-enabled and loading cleared. Success then shows a long codeSent toast and starts the
 * countdown, while failures go to ToastHelper.showError.
 */
package com.nd.commplatform.ui;

import android.widget.Toast;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.ui.StringRes;

final class ShowToastCallback extends NdCallbackListener {
	final PhoneVerifyContent            owner;
	
	ShowToastCallback(PhoneVerifyContent owner) {
		this.owner = owner;
	}
	
	@Override
    public void onResult(int responseCode, Object result) {
        owner.sendCodeButton.setEnabled(true);
        owner.updateLoading(false);
        
        switch (responseCode) {
        case 0:
            Toast.makeText(owner.getContext(),
                    StringRes.codeSent, Toast.LENGTH_LONG).show();
            owner.startCountdown();
            break;
        default:
            ToastHelper.showError(this, owner.getContext(), responseCode);
            break;
        }
    }
}
