/*
 * Message dialog with a single cancel button whose click listener reaches the event listener
 * through getListener.
 */
package com.soldebex.ui;

import android.content.Context;

/** 提示：取消（2） */
class SmsEnSureDialog extends SmsConfirmDialog {

	private final SmsEventListener listener;

	SmsEnSureDialog(Context context, String message, SmsEventListener listener) {
		super(context, message);
		this.listener = listener;
		addButton("取消").setOnClickListener(new SmsEnSureCancelClickListener(this));
	}

	static SmsEventListener getListener(SmsEnSureDialog dialog) {
		return dialog.listener;
	}
}
