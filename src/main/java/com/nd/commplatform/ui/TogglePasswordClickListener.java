/*
 * Each click passes the owning BindStatusContent's phoneNumber to the static
 * PhoneVerifyContent.setPhone.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class TogglePasswordClickListener implements View.OnClickListener {
	final BindStatusContent            owner;
	
	TogglePasswordClickListener(BindStatusContent owner) {
		this.owner = owner;
	}
	
    public void onClick(View v) {
        PhoneVerifyContent.setPhone(owner.phoneNumber);
    }
}
