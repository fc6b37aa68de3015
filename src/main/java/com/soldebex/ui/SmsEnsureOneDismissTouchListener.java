/*
 * Touch handler for the confirm button of SmsEnsureOneDialog: when the finger lifts, it disables
 * the button, reports choice 2 to the dialog's listener and dismisses the dialog; returning false
 * leaves the rest to the button.
 */
package com.soldebex.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class SmsEnsureOneDismissTouchListener implements View.OnTouchListener {
	private final SmsEnsureOneDialog dialog;
	private final Button confirm;

	SmsEnsureOneDismissTouchListener(SmsEnsureOneDialog dialog, Button confirm) {
		this.dialog = dialog;
		this.confirm = confirm;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			confirm.setClickable(false);
			SmsEnsureOneDialog.getListener(dialog).onChoice(2);
			dialog.dismiss();
		default:
			break;
		}
		return false;
	}
}
