/*
 * Cancel button handler for PSmsEnSureDialog: reports choice 2 to the dialog's listener, then
 * dismisses the dialog.
 */
package com.soldebex.ui;

import android.view.View;

class PSmsEnSureCancelClickListener implements View.OnClickListener{
	private final PSmsEnSureDialog dialog;
	PSmsEnSureCancelClickListener(PSmsEnSureDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		PSmsEnSureDialog.getListener(dialog).onChoice(2);
		dialog.dismiss();
	}

}
