/*
 * Wraps the base info of a user who is not a friend; it is null until setBaseUserInfo is called.
 */
package com.nd.commplatform.entry;

/**
 * @Description 陌生人信息
 */
public class NdStrangerUserInfo {

	NdBaseUserInfo baseUserInfo;

	public NdBaseUserInfo getBaseUserInfo() {
		return baseUserInfo;
	}

	public void setBaseUserInfo(NdBaseUserInfo baseUserInfo) {
		this.baseUserInfo = baseUserInfo;
	}
}
