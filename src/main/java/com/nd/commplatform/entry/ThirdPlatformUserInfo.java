/*
 * A friend on a third-party platform. The id, account name and display name are fixed at
 * construction; only the invited flag can change later, through setInvited.
 */
package com.nd.commplatform.entry;

/**
 * @Description 第三方平台上的好友
 */
public class ThirdPlatformUserInfo {

	String userId;

	String accountName;

	String displayName;

	boolean invited;

	public ThirdPlatformUserInfo(String userId, String accountName, String displayName, boolean invited) {
		this.userId = userId;
		this.accountName = accountName;
		this.displayName = displayName;
		this.invited = invited;
	}

	public String getUserId() {
		return userId;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public boolean isInvited() {
		return invited;
	}

	public void setInvited(boolean aValue) {
		invited = aValue;
	}
}
