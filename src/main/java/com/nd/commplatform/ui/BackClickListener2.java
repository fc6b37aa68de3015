/*
 * Forwards each click on the view it is attached to to the owning RegisterContent's submit method.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class BackClickListener2 implements View.OnClickListener {
	final RegisterContent            owner;
	
	BackClickListener2(RegisterContent owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		owner.submit();
    }
}
