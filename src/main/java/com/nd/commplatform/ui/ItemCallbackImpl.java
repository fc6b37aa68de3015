/*
 * Item click callback that stops the pause banner and then updates its visibility, passing along
 * whether the click came from the user.
 */
package com.nd.commplatform.ui;

import android.view.View;

class ItemCallbackImpl implements ItemClickCallback {
	final BasePauseBanner banner;
	
	ItemCallbackImpl(BasePauseBanner pauseBanner) {
		banner = pauseBanner;
	}

	@Override
	public void onItemClicked(View view, boolean byUser) {
		banner.stop();
        banner.updateVisibility(true, byUser);
	}

}
