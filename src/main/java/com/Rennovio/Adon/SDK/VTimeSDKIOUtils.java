/*
 * Shared static state: AdRequester overwrites sessionCookie whenever a reply carries Set-Cookie.
 */
package com.Rennovio.Adon.SDK;

public class VTimeSDKIOUtils
{
	/** the session cookie that the ad server set on the last ad request */
	public static String	sessionCookie	= "";
}
