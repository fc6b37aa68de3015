/*
 * Forwards each click to the owning PhoneVerifyContent's sendCode method, so the attached view
 * triggers a code send.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class CancelNavigationClickListener implements View.OnClickListener {
	final PhoneVerifyContent            owner;
	
	CancelNavigationClickListener(PhoneVerifyContent owner) {
		this.owner = owner;
	}
	
	public void onClick(View v) {
        owner.sendCode();
    }
}
