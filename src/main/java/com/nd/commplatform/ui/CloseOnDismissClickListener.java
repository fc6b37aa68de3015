/*
 * Click listener held by a PhoneInputContent; each click asks PageRouter to close the current
 * page, passing null action data.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class CloseOnDismissClickListener implements View.OnClickListener {
	final PhoneInputContent            owner;
	
	CloseOnDismissClickListener(PhoneInputContent owner) {
		this.owner = owner;
	}
	
	public void onClick(View v) {
        PageRouter.closeView((ActionData) null);
    }
}
