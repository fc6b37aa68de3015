package com.nd.commplatform.entry;

/**
 * @Description 好友基本信息
 */
public class BaseFriendInfo {

	/**
	 * @Description 好友的UIN
	 */
	private String uin;

	/**
	 * @Description 好友的昵称
	 */
	private String nickName;

	/**
	 * @Description 好友的备注名称
	 */
	private String remark;

	/**
	 * @Description 获取好友的UIN
	 * 
	 * @return 好友的UIN
	 */
	public String getUin() {
		// Returns whatever was last set, null until setUin is called; no trimming or validation
		// happens here.
		return uin;
	}

	/**
	 * Stores the value as given, so null and empty strings are kept unchanged.
	 */
	public void setUin(String aValue) {
		uin = aValue;
	}

	/**
	 * @Description 获取好友的昵称
	 * 
	 * @return 好友的昵称
	 */
	public String getNickName() {
		return nickName;
	}

	public void setNickName(String aValue) {
		nickName = aValue;
	}

	/**
	 * @Description 获取好友的备注名称
	 * 
	 * @return 好友的备注名称
	 */
	public String getRemark() {
		return remark;
	}

	public void setRemark(String aValue) {
		remark = aValue;
	}
}
