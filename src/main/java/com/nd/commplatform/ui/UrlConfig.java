/*
 * Holds the platform's page addresses as public static strings. Each is ServerConfig.ADDRESS plus
 * "/nd/web/" plus a page path. None are final, so other code can overwrite them at run time.
 */
package com.nd.commplatform.ui;

import org.pelvilin.findsomething.withRK.ServerConfig;

/**
 * The platform's web pages, on the one server the app's setting names; a debugUrl.xml may replace
 * them (PlatformCore.loadDebugUrls).
 */
public class UrlConfig {
	/**
	 * Shared prefix. Every field below is computed from it once, when the class is initialised.
	 */
	private static final String WEB = ServerConfig.ADDRESS + "/nd/web/";
	public static String userCenterUrl = WEB + "usercenter";
	public static String payUrl = WEB + "pay";
	/**
	 * The test pay address is the same as payUrl here; both end in "pay".
	 */
	public static String payUrlTest = WEB + "pay";
	public static String rechargeUrl = WEB + "recharge";
	public static String fpUrl = WEB + "findpassword";
	public static String messageUrl = WEB + "message";
	public static String webRechargeUrl = WEB + "webrecharge";
	public static String rankUrl = WEB + "rank";
	public static String shopUrl = WEB + "shop";
	public static String analystUrl = WEB + "analyst";
	public static String virtualPayUrl = WEB + "virtualpay";
	public static String customVirtualPayUrl = WEB + "customvirtualpay";
	public static String softwarePromotionUrl = WEB + "promotion";
	public static String bbsUrl = WEB + "bbs";
}
