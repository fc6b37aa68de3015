package com.nd.commplatform.entry;

/**
 * @Description 应用服务条款信息
 */
public class NdAppServProInfo {
	/**
	 * @Description 协议名称
	 */
	private String name;
	/**
	 * @Description 协议URL
	 */
	private String url;

	/**
	 * @Description 获取协议名称
	 */
	public String getName() {
		// Null until setName is called.
		return name;
	}

	/**
	 * @Description 设置协议名称
	 */
	public void setName(String aValue) {
		name = aValue;
	}

	/**
	 * @Description 获取协议URL
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @Description 设置协议URL
	 */
	public void setUrl(String aValue) {
		// Stored as given; the URL is not checked.
		url = aValue;
	}
}
