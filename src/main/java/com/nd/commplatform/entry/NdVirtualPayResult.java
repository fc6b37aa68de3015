/*
 * Result of a virtual-currency payment. success and payInfo have only setters, so readers see just
 * the result code and the message.
 */
package com.nd.commplatform.entry;

/**
 * @Description 虚拟币支付结果
 */
public class NdVirtualPayResult {

	boolean success;

	int resultCode;

	String message;

	String payInfo;

	public void setSuccess(boolean aValue) {
		success = aValue;
	}

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int aValue) {
		resultCode = aValue;
	}

	public String getMessage() {
		return message;
	}

	public void setPayInfo(String aValue) {
		payInfo = aValue;
	}

	public void setMessage(String aValue) {
		message = aValue;
	}
}
