/*
 * Holds the outcome of a reward: a result code, a message, a type and an amount. All four are set
 * in the constructor, read back through getters, and formatted together by toString.
 */
package com.valtaren.paysdk.pay;

public class RewardInfo {
	int res;
	String msg;
	String type;
	int amount;

	public RewardInfo(int res, String msg, String type, int amount) {
		this.res = res;
		this.msg = msg;
		this.type = type;
		this.amount = amount;
	}

	public int getAmount() {
		return amount;
	}

	public String getMsg() {
		return msg;
	}

	public int getRes() {
		return res;
	}

	public String getType() {
		return type;
	}

	@Override
	public String toString() {
		return "RewardInfo [res=" + res + ", msg=" + msg + ", type=" + type
				+ ", amount=" + amount + "]";
	}

}
