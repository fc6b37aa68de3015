package com.nd.commplatform.ui;

import android.view.View;

class ConfirmOrCancelClickListener implements View.OnClickListener {
	
	final PromptContent            owner;
	
	ConfirmOrCancelClickListener(PromptContent owner) {
		this.owner = owner;
	}

	/**
	 * Cached buy info is cleared if present. Only when there is none does the page refresh.
	 */
	public void onClick(View v) {
	    if (BuyInfoCache.hasInfo()) {
	        BuyInfoCache.clearInfo();
        } else {
	        PageRouter.refresh();
        }
    }
}
