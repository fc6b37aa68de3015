package com.nd.commplatform.entry;

/**
 * @Description 应用更新数量信息
 */
public class NdNewAppCount {
	
	/**
	 * @Description 应用ID
	 */
	private String appId;
	
	/**
	 * @Description 数量
	 */
	private int count = 0;

	/**
	 * @Description 设置应用ID
	 */
	public void setAppId(String aValue) {
		// The ID is a String here, not an int as in NdAppInfo.
		appId = aValue; 
	}
	
	/**
	 * @Description 获取应用ID
	 */
	public String getAppId() {
		return appId;
	}
	/**
	 * @Description 设置数量
	 */
	public void setCount(int aValue) {
		count = aValue; 
	}

	/**
	 * @Description 获取数量
	 */
	public int getCount() {
		return count;
	}
	
}
