/*
 * Receives the integer code of the option the user picked in a dialog.
 */
package com.soldebex.ui;

public interface PaymentChoiceListener {
	public void onChoice(int selectItem);
}
