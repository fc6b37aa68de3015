package com.nd.commplatform.ui;

import android.view.View;

final class OkClickListener implements View.OnClickListener {
	final PhoneInputContent            owner;
	
	OkClickListener(PhoneInputContent owner) {
		this.owner = owner;
	}
	
	/**
	 * Every click closes the current page with null action data.
	 */
	public void onClick(View v) {
        PageRouter.closeView((ActionData) null);
    }
}
