/*
 * Base dialog built in code: a vertical column with one text view per given string, followed by a
 * horizontal row that addButton fills.
 */
package com.soldebex.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** 计费对话框的布局：每行一段文字，底部一排按钮 */
class SmsConfirmDialog extends Dialog {

	private final LinearLayout buttons;

	SmsConfirmDialog(Context context, String... texts) {
		super(context);
		// Back presses cannot close it, so the dialog ends only through its buttons.
		setCancelable(false);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(20, 20, 20, 20);
		for (String text : texts) {
			TextView line = new TextView(context);
			line.setText(text);
			layout.addView(line);
		}
		buttons = new LinearLayout(context);
		layout.addView(buttons);
		setContentView(layout);
	}

	Button addButton(String label) {
		Button button = new Button(getContext());
		button.setText(label);
		// Width 0 with weight 1 shares the row equally; three buttons each get a third.
		buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		return button;
	}
}
