/*
 * Handles the reply to RegisterContent's code request, first re-enabling submitButton and clearing
 * loading for every code.
 */
package com.nd.commplatform.ui;

import android.widget.Toast;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.ui.StringRes;

final class ResultToastCallback extends NdCallbackListener {
	final RegisterContent            owner;
	
	ResultToastCallback(RegisterContent owner) {
		this.owner = owner;
	}
	
	@Override
    public void onResult(int responseCode, Object result) {
        owner.submitButton.setEnabled(true);
        owner.updateLoading(false);
        
        // Code 0 shows a long codeSent toast and starts the countdown. Code -25004 gets the
        // userExists message, and other codes go to ToastHelper's generic error.
        switch (responseCode) {
        case 0:
            Toast.makeText(owner.getContext(),
                    StringRes.codeSent, Toast.LENGTH_LONG).show();
            owner.startCountdown();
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
