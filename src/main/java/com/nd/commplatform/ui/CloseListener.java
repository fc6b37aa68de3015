/*
 * Forwards each click to the submit method of the ForgotPasswordContent passed in.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class CloseListener implements View.OnClickListener {
	final ForgotPasswordContent            owner;
	
	CloseListener(ForgotPasswordContent owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		owner.submit();
	}
}
