/*
 * Chooses which kind of ad to show from remote config values.
 */
package org.pelvilin.findsomething;

import android.content.Context;
import android.util.Log;

import com.adsmogo.util.L;

class MogoAdRunnable implements Runnable {
	private final Context context;

	MogoAdRunnable(Context context) {
		this.context = context;
	}

	@Override
	public void run() {
		// Case-insensitive: only "1" in shouldShowMogoAds takes the interstitial path; any other
		// value shows a spot ad when AdsType is "1" and a plaque ad otherwise.
		if (AnalyticKit.getConfigString("shouldShowMogoAds").compareToIgnoreCase("1") != 0) {
			if (AnalyticKit.getConfigString("AdsType").compareToIgnoreCase("1") == 0)
				AdHelper.showSpotAd(this.context);
			else
				AdHelper.showPlaqueAd(this.context);
		} else {
			if (AdHelper.mogoInterstitial.isReady()) {
				L.debug("AdsMoGo", "showFullAd Loading");
				AdHelper.mogoInterstitial.show();
				Log.w("AdsMoGo", "==========show mago Ads==========");
			} else {
				// The interstitial has not loaded yet, so a spot ad is shown in its place.
				Log.w("AdsMoGo", "全屏广告尚未准备完毕!");
				AdHelper.showSpotAd(this.context);
			}
		}
	}
}
