/*
 * Forwards each click to the owning PhoneConfirmContent's submit method.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class RetryClickListener2 implements View.OnClickListener {
    final PhoneConfirmContent            owner;
    
	RetryClickListener2(PhoneConfirmContent owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		owner.submit();
    }
}
