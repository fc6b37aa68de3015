/*
 * Relays ad callbacks to the recommended button's own listener and re-enables the button whenever
 * a result arrives. onError also resets the button's state. onShow is dropped when it arrives
 * later than the button's timeout, measured from startTime.
 */
package com.jalvatia.view;

import com.jalvatia.exception.PBException;
import com.jalvatia.listener.AdListener;

class RecommendedButtonAdListener implements AdListener {

	final RecommendedButton recommendedButton;
	private final long startTime;
	
	RecommendedButtonAdListener(RecommendedButton recommendedButton, long startTime) {
		this.recommendedButton = recommendedButton;
		this.startTime = startTime;
	}

	@Override
	public void onError(PBException e) {
		recommendedButton.setEnabled(true);
		recommendedButton.resetState();

		if (recommendedButton.listener != null) {
			recommendedButton.listener.onError(e);
		}

	}

	@Override
	public void onLoaded() {
		recommendedButton.setEnabled(true);
		if (recommendedButton.listener != null) {
			recommendedButton.listener.onLoaded();
		}
	}

	@Override
	public void onClick() {
		if (recommendedButton.listener != null) {
			recommendedButton.listener.onClick();
		}
	}

	@Override
	public void onShow() {
		recommendedButton.setEnabled(true);
		// Example: with startTime 1000 and timeout 5000, an onShow at 7000 gives 6000 > 5000, so
		// the listener is not told. An onShow exactly 5000 after startTime is still passed on. The
		// button is re-enabled either way.
		if (System.currentTimeMillis()
				- startTime > recommendedButton.timeout) {
			return;
		}
		if (recommendedButton.listener != null) {
			recommendedButton.listener.onShow();
		}
	}

}
