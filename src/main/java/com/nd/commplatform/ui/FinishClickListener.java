/*
 * Forwards each click to the owning PhoneVerifyContent's verifyCode method.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	final PhoneVerifyContent            owner;
	
	FinishClickListener(PhoneVerifyContent owner) {
		this.owner = owner;
	}
	
	public void onClick(View v) {
        owner.verifyCode();
    }
}
