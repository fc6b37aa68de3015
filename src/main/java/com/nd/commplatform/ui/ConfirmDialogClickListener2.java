package com.nd.commplatform.ui;

import android.view.View;

final class ConfirmDialogClickListener2 implements View.OnClickListener {
	final PhoneConfirmContent            owner;
    
	ConfirmDialogClickListener2(PhoneConfirmContent owner) {
		this.owner = owner;
	}
	
	/**
	 * Every click closes the current page with null action data.
	 */
	public void onClick(View v) {
        PageRouter.closeView((ActionData) null);
    }
}
