/*
 * Outcome flag for using a purchased product; it stays false until setSuccess(true) is called.
 */
package com.nd.commplatform.entry;

/**
 * @Description 使用已购商品的结果
 */
public class NdProductUseResult {

	boolean success;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean aValue) {
		success = aValue;
	}
}
