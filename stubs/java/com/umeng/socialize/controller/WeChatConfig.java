/*
 * Stand-in for the Umeng social SDK's WeChat settings (no registry serves the SDK): the game's
 * WeChat app id and the web page a WeChat share sends.
 */
package com.umeng.socialize.controller;

public class WeChatConfig {
	public static String appId;
	public static String contentUrl;
	public static String title;
	public static String text;
}
