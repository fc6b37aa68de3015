package com.nd.commplatform.ui;

import android.content.Context;

/**
 * Reports ad impressions and clicks for the pause and exit pages and writes each one to the log.
 */
public final class AdStatistics {

	/**
	 * This method counts ads displayed on pause page.
	 * 
	 * @param context
	 *            any property of Context
	 * @param adId
	 *            Unique identifier of the ad.
	 */
	public static void onAdShownInPause(final Context context, final int adId) {
		// BROWSW is the action constant for an impression.
		AdManager.getInstance().recordEvent(context, adId, AdAction.BROWSW, AdPosition.PAUSE_PAGE);
		logAd("广告出现在暂停页" + adId);
	}

	/**
	 * This method counts ads clicked on pause page.
	 * 
	 * @param context
	 *            any property of Context
	 * @param adId
	 *            Unique identifier of the ad.
	 */
	public static void onAdClickedInPause(final Context context, final int adId) {
		AdManager.getInstance().recordEvent(context, adId, AdAction.CLICK, AdPosition.PAUSE_PAGE);
		logAd("广告在暂停页被点击" + adId);
	}

	/**
	 * This method counts ads displayed on exit page.
	 * 
	 * @param context
	 *            any property of Context
	 * @param adId
	 *            Unique identifier of the ad.
	 */
	public static void onAdShownInExit(final Context context, final int adId) {
		AdManager.getInstance().recordEvent(context, adId, AdAction.BROWSW, AdPosition.EXIT_PAGE);
		logAd("广告出现在退出页" + adId);
	}

	/**
	 * This method counts ads clicked on exit page.
	 * 
	 * @param context
	 *            any property of Context
	 * @param adId
	 *            Unique identifier of the ad.
	 */
	public static void onAdClickedInExit(final Context context, final int adId) {
		AdManager.getInstance().recordEvent(context, adId, AdAction.CLICK, AdPosition.EXIT_PAGE);
		logAd("广告在退出页被点击" + adId);
	}

	private static void logAd(final String txt) {
		NdLogger.info(txt);
	}

}
