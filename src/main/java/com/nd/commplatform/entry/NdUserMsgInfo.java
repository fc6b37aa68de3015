package com.nd.commplatform.entry;

/**
 * @Description 用户消息：发送者、头像与内容
 */
public class NdUserMsgInfo {

	NdBaseUserInfo userInfo;

	String iconUrl;

	NdMsgContent content;

	boolean read;

	public NdBaseUserInfo getUserInfo() {
		return userInfo;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public NdMsgContent getContent() {
		return content;
	}

	public boolean isRead() {
		return read;
	}

	public void setRead(boolean aValue) {
		read = aValue;
	}
}
