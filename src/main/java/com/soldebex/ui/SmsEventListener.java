/*
 * Single-method listener that receives an integer choice code, the same shape as
 * PaymentChoiceListener.
 */
package com.soldebex.ui;

public interface SmsEventListener {
	public void onChoice(int selectItem);
}
