package com.nd.commplatform.ui;

import android.view.View;

final class DismissClickListener3 implements View.OnClickListener {
	final BindStatusContent            owner;
	
	DismissClickListener3(BindStatusContent owner) {
		this.owner = owner;
	}
	
	/**
	 * Every click closes the current page with null action data.
	 */
	public void onClick(View v) {
        PageRouter.closeView((ActionData) null);
    }
}
