/*
 * A Runnable that collapses the fixed ad view to GONE and, unless it was built in silent mode,
 * then calls the listener's onLoaded.
 */
package com.jalvatia.view;

import android.view.View;

class FixedAdHideRunnable implements Runnable {

	final FixedAdView fixedAd;
	/**
	 * Set from the constructor's mode argument; true suppresses the onLoaded callback.
	 */
	boolean silent = false;

	public FixedAdHideRunnable(FixedAdView fixedAd, boolean mode) {
		this.fixedAd = fixedAd;
		this.silent = mode;
	}

	@Override
	public void run() {
		fixedAd.setVisibility(View.GONE);
		if (fixedAd.listener != null && !silent) {
			fixedAd.listener.onLoaded();
		}
	}

}
