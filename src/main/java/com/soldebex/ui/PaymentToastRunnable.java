/*
 * Shows a toast in the payment session's context; because it is a Runnable, it can be posted to
 * run on another thread's queue.
 */
package com.soldebex.ui;

import android.widget.Toast;

class PaymentToastRunnable implements Runnable {

	private final MultiModePay pay;

	PaymentToastRunnable(MultiModePay pay) {
		this.pay = pay;
	}

	@Override
	public void run() {
		Toast.makeText(MultiModePay.getContext(pay), "", 2000)
				.show();
	}
}
