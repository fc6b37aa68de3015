/*
 * Starts a pay-for-another request built from the text in PayForAnotherContent's input field.
 */
package com.nd.commplatform.ui;

import android.view.View;

class PayByAnotherClickListener implements View.OnClickListener {
	final PayForAnotherContent            owner;
	
	PayByAnotherClickListener(PayForAnotherContent  owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
    	// Slot 1 acts as an in-flight guard: while a callback is registered there, clicks do
    	// nothing, and PayByAnotherCallback removes it once the reply arrives.
    	if (owner.getCallback(1) == null) {
    		PayByAnotherCallback callback = new PayByAnotherCallback(this);
    		owner.updateLoading(false);//去掉loading
    		owner.addUniqueCallback(1, callback, true);
    		owner.updateLoading(true);
    		PlatformCore.getInstance().requestPayForAnother(owner.buildRequest(owner.inputView.getText().toString()),
    				owner.getContext(), callback);
    	}		
    }
}
