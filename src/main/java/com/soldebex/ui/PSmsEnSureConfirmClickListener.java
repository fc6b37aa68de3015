/*
 * Confirm button handler for PSmsEnSureDialog: reports choice 1 to the dialog's listener, then
 * dismisses the dialog.
 */
package com.soldebex.ui;

import android.view.View;
import android.widget.Button;

class PSmsEnSureConfirmClickListener implements View.OnClickListener {
	private final PSmsEnSureDialog dialog;
	private final Button confirm;

	PSmsEnSureConfirmClickListener(PSmsEnSureDialog dialog, Button confirm) {
		this.dialog = dialog;
		this.confirm = confirm;
	}

	@Override
	public void onClick(View v) {
		// The button is disabled before reporting, so further taps stop producing clicks.
		this.confirm.setClickable(false);
		PSmsEnSureDialog.getListener(dialog).onChoice(1);
		dialog.dismiss();
	}
}
