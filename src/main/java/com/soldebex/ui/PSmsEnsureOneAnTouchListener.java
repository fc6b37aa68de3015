/*
 * Touch handler for the an button of PSmsEnsureOneDialog. When the finger lifts, it disables the
 * button, sets the pressed image from the activity's assets, reports choice 5 to the dialog's
 * listener and dismisses the dialog. Every other action, and the release once it falls through,
 * loads the normal image.
 */
package com.soldebex.ui;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class PSmsEnsureOneAnTouchListener implements View.OnTouchListener {
	private final PSmsEnsureOneDialog dialog;
	private final Button an;

	PSmsEnsureOneAnTouchListener(PSmsEnsureOneDialog dialog, Button an) {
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
				// Asset loading errors are only printed, so choice 5 is still reported and the
				// dialog still closes.
				an.setBackgroundDrawable(BitmapDrawable.createFromStream(PSmsEnsureOneDialog.getActivity(dialog).getAssets()
								.open("btn_an_click.png"), "btn_an_click.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			PSmsEnsureOneDialog.getListener(dialog).onChoice(5);
			dialog.dismiss();
			// falls through to restore the normal background
		default:
			try {
				an.setBackgroundDrawable(BitmapDrawable.createFromStream(PSmsEnsureOneDialog.getActivity(dialog).getAssets()
								.open("btn_an.png"), "btn_an.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		// Returning false leaves the event to the button's own handling.
		return false;
	}
}
