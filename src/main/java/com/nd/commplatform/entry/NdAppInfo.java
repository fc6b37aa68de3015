package com.nd.commplatform.entry;

import android.content.Context;

/**
 * @Description 应用信息
 */
public class NdAppInfo {

	/**
	 * Context is held as a public field; it is not parcelled or copied.
	 */
	public Context context;

	/**
	 * @Description 应用ID
	 */
	public int appId;

	/**
	 * @Description 应用名称
	 */
	public String appName;

	/**
	 * @Description 状态
	 */
	public int status;

	/**
	 * @Description 获取应用ID
	 */
	public int getAppId() {
		return appId;
	}

	/**
	 * @Description 设置应用ID
	 */
	public void setAppId(int aValue) {
		appId = aValue;
	}

	/**
	 * @Description 获取应用名称
	 */
	public String getAppName() {
		return appName;
	}

	/**
	 * @Description 设置应用名称
	 */
	public void setAppName(String aValue) {
		appName = aValue;
	}

	/**
	 * @Description 设置状态
	 */
	public void setStatus(int aValue) {
		// Status has a setter but no getter; it is read through the public field.
		status = aValue;
	}

	public void setContext(Context context) {
		this.context = context;
	}
}
