package com.nd.commplatform.ui;

import android.view.View;

class ConfirmOrCancelClickListener implements View.OnClickListener {
	
	final PromptContent            owner;
	
	ConfirmOrCancelClickListener(PromptContent owner) {
		this.owner = owner;
	}

	/**
	 * A pending buy returns to the page that started it. Only when there is none does the page refresh.
	 */
	public void onClick(View v) {
	    if (BuyInfoCache.hasPending()) {
	        BuyInfoCache.finishPay();
        } else {
	        PageRouter.refresh();
        }
    }
}
