/*
 * Pay button handler for MainActivity: turns on the SMS and billing modes in the shared
 * MultiModePay instance, then starts a payment whose result goes to a new
 * MainActivitySmsResultListener.
 */
package com.soldebex.ui;

import android.view.View;

class PayButtonClickListener implements View.OnClickListener {
	private final MainActivity activity;

	PayButtonClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MultiModePay.getInstance().setSmsEnabled(true);
		MultiModePay.getInstance().setBillingEnabled(true);
		MultiModePay.getInstance().pay(activity, "", "", "", "", "0.1", "", new MainActivitySmsResultListener(
				activity));

	}
}
