/*
 * Single-method listener that receives an integer choice code, the same shape as
 * PaymentStateListener.
 */
package com.soldebex.ui;

public interface SmsStepListener {
	public void onChoice(int selectItem);
}
