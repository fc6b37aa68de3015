/*
 * Descriptor of a third-party platform, read-only once constructed. bindType starts at 1 with the
 * empty constructor, while the four-argument constructor stores whatever number it is given,
 * unchecked.
 */
package com.nd.commplatform.entry;

/**
 * @Description 第三方平台
 */
public class NdThirdPartyPlatform {

	/**
	 * @Description 平台类型，作平台标识
	 */
	String platformId;

	String platformName;

	/**
	 * @Description 图标校验值，用于取图标
	 */
	String iconKey;

	/**
	 * @Description 1 在客户端内输入账号绑定登录，其他走网页授权
	 */
	int bindType = 1;

	public NdThirdPartyPlatform() {
	}

	public NdThirdPartyPlatform(String platformId, String platformName, String iconKey, int bindType) {
		this.platformId = platformId;
		this.platformName = platformName;
		this.iconKey = iconKey;
		this.bindType = bindType;
	}

	public String getPlatformId() {
		return platformId;
	}

	public String getPlatformName() {
		return platformName;
	}

	public String getIconKey() {
		return iconKey;
	}

	public int getBindType() {
		return bindType;
	}
}
