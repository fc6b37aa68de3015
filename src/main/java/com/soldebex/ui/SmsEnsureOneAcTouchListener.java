/*
 * Touch handler for the ac button of SmsEnsureOneDialog that swaps its image from the activity's
 * assets: the pressed image on finger down, and the normal image on release or any other action.
 * On release, it also disables the button, reports choice 1 to the dialog's listener and dismisses
 * the dialog.
 */
package com.soldebex.ui;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class SmsEnsureOneAcTouchListener implements View.OnTouchListener {
	private final SmsEnsureOneDialog dialog;
	private final Button ac;

	SmsEnsureOneAcTouchListener(SmsEnsureOneDialog dialog, Button ac) {
		this.dialog = dialog;
		this.ac = ac;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			try {
				ac.setBackgroundDrawable(BitmapDrawable.createFromStream(SmsEnsureOneDialog
						.getActivity(dialog).getAssets()
						.open("btn_ac_click.png"), "btn_ac_click.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case MotionEvent.ACTION_UP:
			// The normal image is restored before the dialog closes; a load error is only printed
			// and does not stop the choice.
			try {
				ac.setBackgroundDrawable(BitmapDrawable.createFromStream(SmsEnsureOneDialog
						.getActivity(dialog).getAssets()
						.open("btn_ac.png"), "btn_ac.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			ac.setClickable(false);
			SmsEnsureOneDialog.getListener(dialog).onChoice(1);
			dialog.dismiss();
			break;
		default:
			try {
				ac.setBackgroundDrawable(BitmapDrawable.createFromStream(SmsEnsureOneDialog
						.getActivity(dialog).getAssets()
						.open("btn_ac.png"), "btn_ac.png"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		// Returning true consumes every event, so the button's own click handling does not run and
		// this listener alone acts on the release.
		return true;
	}

}
