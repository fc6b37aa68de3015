/*
 * Global static settings: appKey starts null and both counts start at zero.
 */
package com.dorvarex.escore.sdk;

/**
 * @ClassName: SdkConfig
 * @Description: SDK配置：应用密钥，积分墙结果总数与页数
 */
public class SdkConfig {

	public static String appKey;
	public static int resultSize = 0;
	public static int pageCount = 0;
}
