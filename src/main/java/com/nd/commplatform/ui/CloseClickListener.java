/*
 * Close button handler that stops the banner first and then hides it with updateVisibility(false,
 * false).
 */
package com.nd.commplatform.ui;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final BasePauseBanner banner;
	
	CloseClickListener(BasePauseBanner pauseBanner) {
		banner = pauseBanner;
	}
	
	@Override
	public void onClick(View v) {
		banner.stop();
		banner.updateVisibility(false, false);
	}

}
