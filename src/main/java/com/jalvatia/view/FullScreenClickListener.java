/*
 * A click listener that closes the full-screen ad view, whichever view it is attached to.
 */
package com.jalvatia.view;

import android.view.View;

class FullScreenClickListener implements View.OnClickListener {

	final FullScreenAdView fullScreenAd;
	
	FullScreenClickListener(FullScreenAdView fullScreenAd) {
		this.fullScreenAd = fullScreenAd;
	}

	@Override
	public void onClick(View view) {
		fullScreenAd.close();
	}

}
