package com.nd.commplatform.ui;

import android.view.View;

final class CloseDialogClickListener3 implements View.OnClickListener {
	final TipsContent            owner;
	
	CloseDialogClickListener3(TipsContent owner) {
		this.owner = owner;
	}
	
    /**
     * Every click closes the current page with null action data.
     */
    public void onClick(View v) {
        PageRouter.closeView((ActionData) null);
    }
}
