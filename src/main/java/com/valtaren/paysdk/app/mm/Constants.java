/*
 * Holds two public string constants, an app id and app key.
 */
package com.valtaren.paysdk.app.mm;

public class Constants {
	public static final String APPID = "YOUR_MM_APPID";
	public static final String APPKEY = "YOUR_MM_APPKEY";
}
