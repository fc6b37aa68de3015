/*
 * One recharge entry. The date is unparsed text, and the amount is a double that reads 0.0 until
 * set.
 */
package com.nd.commplatform.entry;

/**
 * @Description 充值记录
 */
public class NdReChargingRecord {

	String name;

	String date;

	double amount;

	public String getName() {
		return name;
	}

	public String getDate() {
		return date;
	}

	public double getAmount() {
		return amount;
	}

	public void setName(String aValue) {
		name = aValue;
	}

	public void setDate(String aValue) {
		date = aValue;
	}

	public void setAmount(double aValue) {
		amount = aValue;
	}
}
