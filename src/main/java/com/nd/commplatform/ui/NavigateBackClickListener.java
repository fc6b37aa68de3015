package com.nd.commplatform.ui;

import android.view.View;

final class NavigateBackClickListener implements View.OnClickListener {
	final PhoneVerifyContent            owner;
	
	NavigateBackClickListener(PhoneVerifyContent owner){
		this.owner = owner;
	}
	
	/**
	 * Every click closes the current page with null action data.
	 */
	public void onClick(View v) {
        PageRouter.closeView((ActionData) null);
    }
}
