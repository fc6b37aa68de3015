/*
 * First confirmation of a payment, showing app name, product and price, with confirm, fee note and
 * cancel buttons. Each button gets a touch listener holding the dialog and that button. The
 * listeners reach the activity and the state listener through the static getters.
 */
package com.soldebex.ui;

import android.app.Activity;
import android.widget.Button;

/** 第一步确认：确认（1），查看资费说明（5），取消（2） */
class SmsEnsureOneDialog extends SmsConfirmDialog {

	private final Activity activity;
	private final PaymentStateListener listener;

	SmsEnsureOneDialog(Activity activity, String appName, String productName, String price,
			PaymentStateListener listener) {
		super(activity, appName, productName, price);
		this.activity = activity;
		this.listener = listener;
		Button ac = addButton("确认");
		ac.setOnTouchListener(new SmsEnsureOneAcTouchListener(this, ac));
		Button an = addButton("资费说明");
		an.setOnTouchListener(new SmsEnsureOneAnTouchListener(this, an));
		Button dismiss = addButton("取消");
		dismiss.setOnTouchListener(new SmsEnsureOneDismissTouchListener(this, dismiss));
	}

	static PaymentStateListener getListener(SmsEnsureOneDialog dialog) {
		return dialog.listener;
	}

	static Activity getActivity(SmsEnsureOneDialog dialog) {
		return dialog.activity;
	}
}
