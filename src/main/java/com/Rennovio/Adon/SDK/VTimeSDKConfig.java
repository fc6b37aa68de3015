/*
 * A global flag, false until other code sets it.
 */
package com.Rennovio.Adon.SDK;

public class VTimeSDKConfig
{
	public static boolean	debugEnabled	= false;
}
