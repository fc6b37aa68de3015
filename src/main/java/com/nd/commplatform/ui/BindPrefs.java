/*
 * Holds the prompt flag only in a static field, so it resets with each process start; the context
 * is not stored.
 */
package com.nd.commplatform.ui;

import android.content.Context;

/**
 * Whether the phone-binding prompt has been shown in this run; until it has, a login whose account
 * needs a phone opens the phone input page.
 */
public class BindPrefs {
	private static boolean promptShown;

	public static boolean isPhoneCheckNeeded() {
		return !promptShown;
	}

	public static void setBindPromptShown(Context context, boolean shown) {
		promptShown = shown;
	}
}
