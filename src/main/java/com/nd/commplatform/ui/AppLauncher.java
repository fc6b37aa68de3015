/*
 * Works on PageRouter's current activity; when none is shown, both actions do nothing.
 */
package com.nd.commplatform.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Actions of the platform's pages on an app or a text, run from the current platform activity.
 */
public class AppLauncher {
	/**
	 * Shows the app's detail page in the game centre, when the game centre is installed.
	 */
	public static void launch(String appId) {
		Activity activity = PageRouter.getCurrentActivity();
		if (activity != null) {
			// The detail argument is built as "0," + appId + ",", so app id 123 gives "0,123,".
			ActivityNavigator.openAppDetail(activity, "0," + appId + ",");
		}
	}

	public static void copyToClipboard(String text) {
		Activity activity = PageRouter.getCurrentActivity();
		if (activity != null) {
			ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
			// Puts the text on the system clipboard as plain text with a null label, replacing the
			// previous clip.
			clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
		}
	}
}
