/*
 * Holds the login, backup and callback addresses for third-party authorization and builds the
 * authorize address from them.
 */
package com.nd.commplatform.entry;

import android.net.Uri;
import android.text.TextUtils;

/**
 * @Description 第三方平台授权配置
 */
public class NdThirdPlatformConfig {

	private String loginUrl;

	private String backupUrl;

	private String callbackUrl;

	public NdThirdPlatformConfig(String loginUrl, String backupUrl, String callbackUrl) {
		this.loginUrl = loginUrl;
		this.backupUrl = backupUrl;
		this.callbackUrl = callbackUrl;
	}

	public String getCallbackUrl() {
		return callbackUrl;
	}

	/**
	 * 授权页地址：登录地址为空时用备用地址，带上平台类型与应用标识
	 */
	public String getAuthorizeUrl(String platformType, String appKey) {
		// TextUtils.isEmpty treats null and "" alike, so either one falls back to backupUrl.
		// appendQueryParameter percent-encodes both values and adds them after any query the base
		// already has.
		String base = TextUtils.isEmpty(loginUrl) ? backupUrl : loginUrl;
		return Uri.parse(base).buildUpon().appendQueryParameter("PlatformType", platformType)
				.appendQueryParameter("AppKey", appKey).build().toString();
	}
}
