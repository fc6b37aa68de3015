/*
 * Receives the final payment result for the main screen: SmsResult shows a toast for status 1 to
 * 4, then releases the shared MultiModePay instance; ButtonCLick ignores choices.
 */
package com.soldebex.ui;

import android.widget.Toast;

class MainActivitySmsResultListener implements PaymentCallback {
	private final MainActivity activity;

	
	MainActivitySmsResultListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void ButtonCLick(int button_id) {
		
	}

	@Override
	public void SmsResult(int status, String message) {
		if (status == 1) {
			Toast.makeText(activity, "", 1000).show();
		} else if (status == 2) {
			Toast.makeText(activity, "", 1000).show();
		} else if (status == 3) {
			Toast.makeText(activity, "", 1000).show();
		} else if (status==4) {
			Toast.makeText(activity, "", 1000).show();
		}
		
		// This runs for every status, including ones with no toast, so the payment instance is
		// freed after each result.
		MultiModePay.getInstance().release();
		
	}

}
