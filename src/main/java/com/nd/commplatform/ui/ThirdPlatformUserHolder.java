package com.nd.commplatform.ui;

import com.nd.commplatform.entry.ThirdPlatformUserInfo;

/**
 * Wraps an optional ThirdPlatformUserInfo and returns its display name and account name, or null
 * for both while no info is set.
 */
public class ThirdPlatformUserHolder
{
	protected boolean isEmpty()
	{
		return userInfo == null;
	}

	protected ThirdPlatformUserInfo userInfo;

	public void setUserInfo(ThirdPlatformUserInfo userInfo)
	{
		this.userInfo = userInfo;
	}

	public ThirdPlatformUserInfo getUserInfo()
	{
		return userInfo;
	}

	public String getPrimaryText()
	{
		return isEmpty() ? null : userInfo.getDisplayName();
	}

	public String getSecondaryText()
	{
		return isEmpty() ? null : userInfo.getAccountName();
	}

}
