/*
 * Result of placing an order: a success flag, a numeric result code, a message and the order
 * serial. The flag and the code are stored separately and nothing here keeps them consistent, so
 * check whichever one the caller relies on.
 */
package com.nd.commplatform.entry;

/**
 * @Description 下单结果
 */
public class NdReqPurchaseResultInfo {

	int resultCode;

	String message;

	boolean success;

	/**
	 * @Description 订单号
	 */
	String orderSerial;

	public int getResultCode() {
		return resultCode;
	}

	public String getMessage() {
		return message;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getOrderSerial() {
		return orderSerial;
	}

	public void setResultCode(int aValue) {
		resultCode = aValue;
	}

	public void setMessage(String aValue) {
		message = aValue;
	}

	public void setSuccess(boolean aValue) {
		success = aValue;
	}

	public void setOrderSerial(String aValue) {
		orderSerial = aValue;
	}
}
