/*
 * Three strings for an invite-style page: app info, app address and a date-time kept as unparsed
 * text, each stored and returned as given.
 */
package com.nd.commplatform.entry;

/**
 * @Description 邀请等页面的资源信息
 */
public class ResPageInfo {

	private String appInfo;

	private String appUrl;

	private String dateTime;

	public String getAppInfo() {
		return appInfo;
	}

	public void setAppInfo(String aValue) {
		appInfo = aValue;
	}

	public String getAppUrl() {
		return appUrl;
	}

	public void setAppUrl(String aValue) {
		appUrl = aValue;
	}

	public String getDateTime() {
		return dateTime;
	}

	public void setDateTime(String aValue) {
		dateTime = aValue;
	}
}
