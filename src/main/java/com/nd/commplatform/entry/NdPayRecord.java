/*
 * A single consumption record. serialNumber and productId can only be written here, and status and
 * type can only be read, so same-package code fills or reads those through the package-visible
 * fields. The price is a double and the time is a plain string that is never parsed.
 */
package com.nd.commplatform.entry;

/**
 * @Description 消费记录
 */
public class NdPayRecord {

	String serialNumber;

	String productId;

	String productName;

	String payTime;

	int count;

	double payPrice;

	String status;

	String type;

	public void setSerialNumber(String aValue) {
		serialNumber = aValue;
	}

	public void setProductId(String aValue) {
		productId = aValue;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String aValue) {
		productName = aValue;
	}

	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String aValue) {
		payTime = aValue;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int aValue) {
		count = aValue;
	}

	public double getPayPrice() {
		return payPrice;
	}

	public void setPayPrice(double aValue) {
		payPrice = aValue;
	}

	public String getStatus() {
		return status;
	}

	public String getType() {
		return type;
	}
}
