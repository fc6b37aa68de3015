/*
 * Reports the device's Android ID and the last login's session secret, which AccountStore keeps.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.provider.Settings;

/**
 * The device and the login the login-history request (AccountListRequest2) names.
 */
public class AccountHelper {
	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * The session secret of the last login on this device; null before any.
	 */
	public String getSessionToken(Context context) {
		// Same stored key as the saved password, so both getters return one value.
		return AccountStore.getSessionSecret(context);
	}
}
