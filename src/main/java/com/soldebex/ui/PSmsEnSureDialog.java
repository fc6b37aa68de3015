/*
 * Second confirmation dialog showing five lines of text, with confirm and cancel buttons. Both
 * click listeners reach the choice listener through getListener.
 */
package com.soldebex.ui;

import android.content.Context;
import android.widget.Button;

/** 第二步确认：发送计费短信（1）或取消（2） */
class PSmsEnSureDialog extends SmsConfirmDialog {

	private final PaymentChoiceListener listener;

	PSmsEnSureDialog(Context context, String param1, String param2, String param3, String param4, String param5,
			PaymentChoiceListener listener) {
		super(context, param1, param2, param3, param4, param5);
		this.listener = listener;
		Button confirm = addButton("确认支付");
		// The confirm listener is also given the button itself.
		confirm.setOnClickListener(new PSmsEnSureConfirmClickListener(this, confirm));
		addButton("取消").setOnClickListener(new PSmsEnSureCancelClickListener(this));
	}

	static PaymentChoiceListener getListener(PSmsEnSureDialog dialog) {
		return dialog.listener;
	}
}
