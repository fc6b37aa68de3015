/*
 * Receives an integer choice code; PaymentStateHandler acts on codes 1, 2 and 5.
 */
package com.soldebex.ui;

public interface PaymentStateListener {
	public void onChoice(int selectItem);
}
