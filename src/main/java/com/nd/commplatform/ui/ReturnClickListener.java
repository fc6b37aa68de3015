/*
 * Forwards each click to the owning ResetPasswordContent's submit method.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class ReturnClickListener implements View.OnClickListener {
	final ResetPasswordContent            owner;
	
	ReturnClickListener(ResetPasswordContent owner) {
		this.owner = owner;
	}
	
	public void onClick(View v) {
        owner.submit();
    }
}
