/*
 * Keeps one static application context; init overwrites it, and it is null before init runs.
 */
package com.nd.commplatform.ui;

import android.content.Context;

/**
 * The application context of the platform, set when its initialisation finishes.
 */
public class AppContextInit {
	static Context appContext;

	public static void init(Context context) {
		appContext = context;
	}
}
