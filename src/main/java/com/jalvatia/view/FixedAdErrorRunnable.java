/*
 * Posted to the fixed ad's handler when an ad request fails. It hides the ad view, then reports
 * the error to the fixed ad's listener if one is set.
 */
package com.jalvatia.view;

import com.jalvatia.exception.PBException;

class FixedAdErrorRunnable implements Runnable {

	final FixedAdListener adListener;
	private final PBException error;
	
	FixedAdErrorRunnable(FixedAdListener adListener, PBException error) {
		this.adListener = adListener;
		this.error = error;
	}

	@Override
	public void run() {
		// The view is hidden even when no listener is registered to hear about the error.
		adListener.fixedAd.hideAdView(adListener.fixedAd.adView, true);

		if (adListener.fixedAd.listener != null) {
			adListener.fixedAd.listener.onError(error);
		}
	}

}
