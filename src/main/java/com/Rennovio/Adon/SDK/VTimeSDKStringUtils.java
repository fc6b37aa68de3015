/*
 * Null and the zero-length string both count as empty; a string of spaces counts as content.
 */
package com.Rennovio.Adon.SDK;

public class VTimeSDKStringUtils
{
	public static boolean isEmpty(String s)
	{
		return s == null || s.length() == 0;
	}
}
