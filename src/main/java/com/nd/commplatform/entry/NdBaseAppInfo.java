/*
 * Mutable holder of an application's id, name and icon address. Each is a plain string, stored and
 * returned as given, with null kept as null.
 */
package com.nd.commplatform.entry;

/**
 * @Description 应用简要信息
 */
public class NdBaseAppInfo {

	private String appId;

	private String appName;

	private String iconUrl;

	public String getAppId() {
		return appId;
	}

	public String getAppName() {
		return appName;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
}
