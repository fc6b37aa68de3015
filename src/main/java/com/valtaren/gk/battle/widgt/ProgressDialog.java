/*
 * A dialog built in code with no title: a horizontal row holding a spinner and a text view, whose
 * text setTips changes while the dialog shows.
 */
package com.valtaren.gk.battle.widgt;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with a line of tips, shown while the battle client waits for the game centre.
 */
public class ProgressDialog extends Dialog {
	private final TextView tips;

	public ProgressDialog(Context context) {
		super(context);
		// requestWindowFeature must run before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout layout = new LinearLayout(context);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		// The paddings are raw pixels, not dp, so they look smaller on denser screens.
		layout.setPadding(24, 24, 24, 24);
		layout.addView(new ProgressBar(context));
		tips = new TextView(context);
		tips.setPadding(24, 0, 0, 0);
		layout.addView(tips);
		setContentView(layout);
	}

	public void setTips(String text) {
		tips.setText(text);
	}
}
