/*
 * Forwards each click to the owning ForgotPasswordContent's sendCode method.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
	final ForgotPasswordContent            owner;
	
	RefreshClickListener(ForgotPasswordContent owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		owner.sendCode();
	}
}
