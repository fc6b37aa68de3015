/*
 * Both methods open the login activity with the same false flag, so callers get identical
 * behaviour whichever one they use.
 */
package com.nd.commplatform.ui;

import android.content.Context;

/**
 * Opens the login activity on its login page.
 */
public class LoginLauncher {
	public static void openLogin(Context context) {
		PageRouter.openLoginActivity(context, false);
	}

	/**
	 * The code is the page the caller came from; the login page is the same.
	 */
	public static void openLoginWithCode(Context context, int code) {
		PageRouter.openLoginActivity(context, false);
	}
}
