/*
 * Asks the server for the start, pause and exit ad configurations for the current screen size.
 * Each request sends the last-modified stamps read from the preferences file, or an empty string
 * when none is stored, and hands the reply to a listener for that ad type.
 */
package com.nd.commplatform.ui;

import android.content.Context;

public final class AdBootstrap {
	
	/**
	 * Issues the three requests in start, pause, exit order, and none of them depends on another's
	 * result in this code.
	 */
	public static void loadAll(Context context) {
		loadStartAd(context);
		loadPauseAd(context);
		loadExitAd(context);
	}

	public static void loadStartAd(Context context) {
		int width = DimensionUtil.getScreenWidth(context);
		int height = DimensionUtil.getScreenHeight(context);
		// The start ad keeps two stamps, one for the ad and one for the activity. Both go into the
		// request and are also handed to the listener.
		String adLastModified = PrefsHelper.getInstance(context).getString("pref_key_start_ad_lastmodified", "");
		String actLastModified = PrefsHelper.getInstance(context).getString("pref_key_start_activity_lastmodified", "");
		AdConfigRequest request = new AdConfigRequest();
		request.request(context, width, height,
				adLastModified, actLastModified, 
				new StartConfigListener(adLastModified, context, actLastModified));
	}	
	
	public static void loadPauseAd(Context context) {
		int width = DimensionUtil.getScreenWidth(context);
		int height = DimensionUtil.getScreenHeight(context);
		String lastModified = PrefsHelper.getInstance(context).getString("pref_key_pause_lastmodified", "");
		PauseConfigRequest request = new PauseConfigRequest();
		request.request(context, width, height, 
				lastModified, 
				new PauseConfigListener(context));
	}	
	
	public static void loadExitAd(Context context) {
		int width = DimensionUtil.getScreenWidth(context);
		int height = DimensionUtil.getScreenHeight(context);
		String lastModified = PrefsHelper.getInstance(context).getString("pref_key_exit_lastmodified", "");
		ExitConfigRequest request = new ExitConfigRequest();
		request.request(context, width, height, 
				lastModified, 
				new ExitConfigListener(context));
	}	
}
