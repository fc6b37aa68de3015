/*
 * Click listener held by a BindStatusContent; each click closes the current page via PageRouter
 * with null action data.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class CloseClickListener2 implements View.OnClickListener {
	final BindStatusContent            owner;
	
	CloseClickListener2(BindStatusContent owner) {
		this.owner = owner;
	}
	
	public void onClick(View v) {
        PageRouter.closeView((ActionData) null);
    }
}
