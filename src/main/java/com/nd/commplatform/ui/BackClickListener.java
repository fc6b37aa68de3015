/*
 * Click handler that looks up the WebPageFragment by its tag through the PauseBannerFragment's
 * fragment manager and calls goBack on it; with no such fragment the click does nothing.
 */
package com.nd.commplatform.ui;

import android.support.v4.app.Fragment;
import android.view.View;

class BackClickListener implements View.OnClickListener {

	final PauseBannerFragment owner;

	BackClickListener(PauseBannerFragment pausebannerfragment) {
		owner = pausebannerfragment;
	}

	@Override
	public void onClick(View view) {
		Fragment fragment = owner.getFragmentManager().findFragmentByTag(
				WebPageFragment.TAG);
		if (fragment != null)
			((WebPageFragment) fragment).goBack();
	}
}
