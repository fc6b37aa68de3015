/*
 * Forwards each click to the owning RegisterContent's register method.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class ResendClickListener implements View.OnClickListener {
    final RegisterContent            owner;
    
	ResendClickListener(RegisterContent owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
        owner.register();
    }
}
