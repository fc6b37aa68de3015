/*
 * Immutable holder of one status number, fixed at construction and with no setter.
 */
package com.nd.commplatform.entry;

/**
 * @Description 支付密码开关：0不需要、1需要
 */
public class NDCanPayPassword {

	private int status;

	public NDCanPayPassword(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}
}
