/*
 * A message from a user: the sender's base info, an icon address kept apart from the sender's
 * avatarUrl, the content, and a read flag that is false until set.
 */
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

	public void setUserInfo(NdBaseUserInfo aValue) {
		userInfo = aValue;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String aValue) {
		iconUrl = aValue;
	}

	public NdMsgContent getContent() {
		return content;
	}

	public void setContent(NdMsgContent aValue) {
		content = aValue;
	}

	public boolean isRead() {
		return read;
	}

	public void setRead(boolean aValue) {
		read = aValue;
	}
}
