/*
 * Holds the integer result of an add-friend request; it reads 0 until set.
 */
package com.nd.commplatform.entry;

/**
 * @Description 加好友请求的结果
 */
public class NdRequestAddFriendResult {

	int result;

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
