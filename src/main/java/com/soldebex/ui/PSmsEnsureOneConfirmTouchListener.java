/*
 * Touch handler for the confirm button of PSmsEnsureOneDialog: when the finger lifts, it disables
 * the button, reports choice 2 to the dialog's listener and dismisses the dialog.
 */
package com.soldebex.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class PSmsEnsureOneConfirmTouchListener implements View.OnTouchListener {
	private final PSmsEnsureOneDialog dialog;
	private final Button confirm;

	PSmsEnsureOneConfirmTouchListener(PSmsEnsureOneDialog dialog, Button confirm) {
		this.dialog = dialog;
		this.confirm = confirm;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			confirm.setClickable(false);
			PSmsEnsureOneDialog.getListener(dialog).onChoice(2);
			dialog.dismiss();
		// The release falls into this empty branch, and other actions do nothing here.
		default:
			break;
		}
		return false;
	}
}
