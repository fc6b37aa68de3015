/*
 * Touch handler for the an button of SmsEnsureOneDialog. When the finger lifts, it disables the
 * button, shows the pressed image, reports choice 5 to the dialog's listener and dismisses the
 * dialog. It then falls through to reload the normal image, which every other action also loads.
 */
package com.soldebex.ui;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class SmsEnsureOneAnTouchListener implements View.OnTouchListener {
	private final SmsEnsureOneDialog dialog;
	private final Button an;

	SmsEnsureOneAnTouchListener(SmsEnsureOneDialog dialog, Button an) {
		this.dialog = dialog;
		this.an = an;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_UP:
			an.setClickable(false);
			try {
				// Image loading errors are only printed, so the choice is still reported and the
				// dialog still closes.
				an.setBackgroundDrawable(BitmapDrawable.createFromStream(SmsEnsureOneDialog
						.getActivity(dialog).getAssets()
						.open("btn_an_click.png"), "btn_an_click.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			SmsEnsureOneDialog.getListener(dialog).onChoice(5);
			dialog.dismiss();
			// falls through to restore the normal background
		default:
			try {
				an.setBackgroundDrawable(BitmapDrawable.createFromStream(SmsEnsureOneDialog
						.getActivity(dialog).getAssets()
						.open("btn_an.png"), "btn_an.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		// Returning false lets the button process the event as well.
		return false;
	}
}
