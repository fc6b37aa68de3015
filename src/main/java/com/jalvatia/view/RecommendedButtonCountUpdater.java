/*
 * A Runnable that refreshes the recommended button's update count from the ad manager's config and
 * then redraws the button.
 */
package com.jalvatia.view;

import com.jalvatia.AdConfig;
import com.jalvatia.util.Logger;

class RecommendedButtonCountUpdater implements Runnable {

	final RecommendedButton recommendedButton;
	
	RecommendedButtonCountUpdater(RecommendedButton recommendedButton) {
		this.recommendedButton = recommendedButton;
	}

	@Override
	public void run() {
		AdConfig adConfig = recommendedButton.adManager.getConfig();
		if (adConfig != null) {
			// The config's new-content flag becomes the count; when no config is loaded, the count
			// falls back to 0.
			recommendedButton.updateCount = adConfig.getNewContentFlag();
			Logger.log("RecommendedButton", "app update count:"
					+ recommendedButton.updateCount);
		} else {
			recommendedButton.updateCount = 0;
		}

		// invalidate schedules a redraw, so the new count is drawn.
		recommendedButton.invalidate();
	}

}
