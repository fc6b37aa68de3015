package com.nd.commplatform.ui;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

	final PauseBannerFragment owner;

	CloseClickListener(PauseBannerFragment pausebannerfragment) {
		owner = pausebannerfragment;
	}

	@Override
	public void onClick(View view) {
		// Finishes the whole hosting activity, so getActivity must be non-null.
		owner.getActivity().finish();
	}
}
