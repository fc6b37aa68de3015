/*
 * Stand-in for the youmi ad SDK's AdManager (no registry serves youmi): keeps the app id, secret
 * and test flag that the game hands in; the spot and offers stand-ins fetch from the loopback ad
 * host at ServerConfig.ADDRESS.
 */
package net.youmi.android;

import android.content.Context;

public class AdManager {

	private static AdManager instance;
	String appId;
	String appSecret;
	boolean testMode;

	public static synchronized AdManager getInstance(Context context) {
		if (instance == null) {
			instance = new AdManager();
		}
		return instance;
	}

	public void init(String appId, String appSecret, boolean testMode) {
		this.appId = appId;
		this.appSecret = appSecret;
		this.testMode = testMode;
	}
}
