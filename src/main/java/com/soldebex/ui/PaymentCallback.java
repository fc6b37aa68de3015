/*
 * Callback for payment callers: ButtonCLick gets each dialog choice, and SmsResult gets a status
 * code with a message.
 */
package com.soldebex.ui;

public interface PaymentCallback {
	
	public void ButtonCLick(int button_id);
	
	public void SmsResult(int status,String message);
}
