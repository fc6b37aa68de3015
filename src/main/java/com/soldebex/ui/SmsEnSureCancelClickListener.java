/*
 * Cancel button handler for SmsEnSureDialog: reports choice 2 to the dialog's listener, then
 * dismisses the dialog.
 */
package com.soldebex.ui;

import android.view.View;

class SmsEnSureCancelClickListener implements View.OnClickListener{
	private final SmsEnSureDialog dialog;
	SmsEnSureCancelClickListener(SmsEnSureDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		SmsEnSureDialog.getListener(dialog).onChoice(2);
		dialog.dismiss();
	}

}
