/*
 * Chooses the payment step on click. Without auto-login the owner shows an input dialog, with
 * balance display it shows a confirm dialog, and otherwise it pays at once.
 */
package com.nd.commplatform.ui;

import android.view.View;

class PayModeClickListener implements View.OnClickListener {
	final BuyConfirmContent            owner;
	
	PayModeClickListener(BuyConfirmContent owner) {
		this.owner = owner;
	}
	
	public void onClick(View v) {
    	if (!PlatformCore.getInstance().isAutoLoginEnabled()) {
    		owner.showInputDialog();
		} else if (PlatformCore.getInstance().isShowBalance()) {
			owner.showConfirmDialog();
		} else {
			owner.pay();
		}
    }
}
