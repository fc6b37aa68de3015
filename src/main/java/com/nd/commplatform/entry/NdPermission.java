/*
 * Groups the add-friend permission, the pay-password switch and a canPassword number. Both object
 * fields stay null until set, so check for null before calling getStatus on the switch.
 */
package com.nd.commplatform.entry;

/**
 * @Description 权限设置：加好友权限与支付密码
 */
public class NdPermission {

	private NdAddFriendPermission addFriendPermission;

	private NDCanPayPassword canPayPassword;

	/**
	 * @Description 是否可设置密码：0否、1是
	 */
	private int canPassword;

	public NdAddFriendPermission getAddFriendPermission() {
		return addFriendPermission;
	}

	public void setAddFriendPermission(NdAddFriendPermission aValue) {
		addFriendPermission = aValue;
	}

	public NDCanPayPassword getCanPayPassword() {
		return canPayPassword;
	}

	public void setCanPayPassword(NDCanPayPassword aValue) {
		canPayPassword = aValue;
	}

	public void setCanPassword(int aValue) {
		canPassword = aValue;
	}
}
