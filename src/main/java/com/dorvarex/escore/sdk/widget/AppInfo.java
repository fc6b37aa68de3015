/*
 * Holds a package name and a second string; AppListUtil puts the version code into appId.
 */
package com.dorvarex.escore.sdk.widget;

public class AppInfo {

	public String packageName;
	public String appId;
}
