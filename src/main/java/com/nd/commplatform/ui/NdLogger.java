/*
 * Thin wrapper over the Android log that writes every message under the single tag "ND" and drops
 * null messages or exceptions without logging anything.
 */
package com.nd.commplatform.ui;

import android.util.Log;

public class NdLogger {
	
	static String TAG = "ND";

	public NdLogger()
	{  
	}

	public static void debug(String message)
	{
		if( message != null )
		{
			Log.d(TAG, message);
		}
	}
	
	public static void error(String message)
	{
		if( message != null )
		{
			Log.e(TAG, message);
		}
	}
	
	public static void errorWithException(Throwable exception)
	{
		if( exception != null )
		{
			String message = exception.getMessage();
			if( message == null )
			{
				// The fallback text keeps the log line non-empty, and the throwable is still
				// passed so its stack trace is printed.
				message = "Unkown exception";
			}
			Log.e(TAG, message, exception);
		}
	}
	
	public static void warning(String message)
	{
		if( message != null )
		{
			Log.w(TAG, message);
		}
	}
	
	public static void warnWithException(Throwable exception)
	{
		if( exception != null )
		{
			String message = exception.getMessage();
			if( message == null )
			{
				message = "Unkown exception";
			}
			Log.w(TAG, message, exception);
		}
	}
	
	public static void info(String message)
	{
		if( message != null )
		{
			Log.i(TAG, message);
		}
	}
}
