/*
 * Recharge button handler that stores the pay listener with entry 2 of -24003, then opens page
 * 1121, in the current router when payMode is non-negative or through the control center
 * otherwise.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class PayRechargeClickListener implements DialogInterface.OnClickListener {
	final VirtualPayResultCallback parent;

	PayRechargeClickListener(VirtualPayResultCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		PayCallbackHolder.setCallback(parent.listener);
		PayCallbackHolder.putEntry(2, -24003);
		if (parent.payMode >= 0) {
			BuyInfoCache.saveBuyInfo(parent.payMode, null);
			if (PageRouter.getActivityIntent() != null) {
				// Drops the same extra key that PurchaseResultCallback sets on the intent it
				// launches.
				PageRouter.getActivityIntent().removeExtra("SNSBalanceNoEnoughView_payAfterRecharge");
			}
			PageRouter.showPage(1121, null);
		} else {
			PageRouter.openControlCenter(parent.context, -1, 1121, null);
		}
	}
}
