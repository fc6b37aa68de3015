package com.nd.commplatform.entry;

/**
 * @Description 添加好友权限设置信息
 */
public class NdAddFriendPermission {

	/**
	 * @Description 好友权限：0允许添加好友、1需要验证、2拒绝添加好友
	 */
	private int permission = 0;

	/**
	 * @Description 验证内容
	 */
	private String greeting;

	/**
	 * @Description 获取好友权限
	 * @see NdAddFriendPermission#setPermission(int)
	 */
	public int getPermission() {
		return permission;
	}

	/**
	 * @Description 设置好友权限，其他取值被忽略
	 * @param permission
	 *            好友权限：0允许添加好友、1需要验证、2拒绝添加好友
	 * @see NdAddFriendPermission#getPermission()
	 */
	public void setPermission(int permission) {
		// Only 0, 1 and 2 are stored; any other value returns early and leaves the previous
		// permission in place, so the default 0 stays if none was valid.
		switch (permission) {
		case 0:
		case 1:
		case 2:
			this.permission = permission;
			break;
		default:
			return;
		}
	}

	/**
	 * @Description 验证内容
	 */
	public void setGreeting(String greeting) {
		// There is no getter for greeting here; the value is only read through the field.
		this.greeting = greeting;
	}
}
