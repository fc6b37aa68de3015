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
}
