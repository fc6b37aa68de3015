/*
 * Each click passes the owning PhoneInputContent's phoneNumber to the static
 * PhoneVerifyContent.setPhone.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class ToggleVisibilityClickListener implements View.OnClickListener {
	final PhoneInputContent            owner;
	
	ToggleVisibilityClickListener(PhoneInputContent owner) {
		this.owner = owner;
	}
	
	public void onClick(View v) {
        PhoneVerifyContent.setPhone(owner.phoneNumber);
    }
}
