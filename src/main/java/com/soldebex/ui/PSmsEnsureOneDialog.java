/*
 * Fee notice dialog with one message line and two buttons. Each button is wired with a touch
 * listener rather than a click listener, and those listeners read the activity and step listener
 * through the static getters.
 */
package com.soldebex.ui;

import android.app.Activity;
import android.widget.Button;

/** 资费提示：查看资费说明（5）或关闭（2） */
class PSmsEnsureOneDialog extends SmsConfirmDialog {

	private final Activity activity;
	private final SmsStepListener listener;

	PSmsEnsureOneDialog(Activity activity, String message, SmsStepListener listener) {
		super(activity, message);
		this.activity = activity;
		this.listener = listener;
		Button an = addButton("资费说明");
		an.setOnTouchListener(new PSmsEnsureOneAnTouchListener(this, an));
		Button confirm = addButton("关闭");
		confirm.setOnTouchListener(new PSmsEnsureOneConfirmTouchListener(this, confirm));
	}

	static SmsStepListener getListener(PSmsEnsureOneDialog dialog) {
		return dialog.listener;
	}

	static Activity getActivity(PSmsEnsureOneDialog dialog) {
		return dialog.activity;
	}
}
