/*
 * Click listener held by a TipsContent; each click closes the current page through PageRouter with
 * null action data.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class CancelDialogClickListener implements View.OnClickListener {
	final TipsContent            owner;
	
	CancelDialogClickListener(TipsContent owner) {
		this.owner = owner;
	}
	
    public void onClick(View v) {
        PageRouter.closeView((ActionData) null);
    }
}
