/*
 * Negative button of the month picker built by RechargeListItemListener. It only cancels the
 * dialog and leaves the selected range unchanged.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class CancelPickerListener implements DialogInterface.OnClickListener {

	final RechargeListItemListener owner;

	CancelPickerListener(RechargeListItemListener rechargeListItemListener) {
		this.owner = rechargeListItemListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
