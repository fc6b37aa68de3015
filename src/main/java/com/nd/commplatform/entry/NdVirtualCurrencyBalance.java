/*
 * Pairs a balance amount with the currency it is counted in; the amount is 0.0 and the currency
 * null until set.
 */
package com.nd.commplatform.entry;

/**
 * @Description 虚拟币余额
 */
public class NdVirtualCurrencyBalance {

	double amount;

	NdVirtualCurrency virtualCurrency;

	public double getAmount() {
		return amount;
	}

	public void setAmount(double aValue) {
		amount = aValue;
	}

	public NdVirtualCurrency getVirtualCurrency() {
		return virtualCurrency;
	}

	public void setVirtualCurrency(NdVirtualCurrency aValue) {
		virtualCurrency = aValue;
	}
}
