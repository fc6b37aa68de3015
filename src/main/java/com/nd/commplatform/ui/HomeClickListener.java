/*
 * Click handler given the PauseBannerFragment it serves; a click ends that fragment's activity
 * rather than just removing the fragment.
 */
package com.nd.commplatform.ui;

import android.view.View;

class HomeClickListener implements View.OnClickListener {

	final PauseBannerFragment owner;

	HomeClickListener(PauseBannerFragment pausebannerfragment) {
		owner = pausebannerfragment;
	}

	@Override
	public void onClick(View view) {
		// Finishes the whole hosting activity, so getActivity must be non-null.
		owner.getActivity().finish();
	}
}
