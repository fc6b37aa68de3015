/*
 * Handles a click by calling PlatformSDK.pay with HelperViewActivity.instance and the clicked
 * view's id as the second argument.
 */
package org.pelvilin.findsomething;

import android.view.View;

/**
 * share clicked
 * 
 */
class ShareClickListener implements View.OnClickListener {
	final HelperViewActivity activity;

	ShareClickListener(HelperViewActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		PlatformSDK.pay(HelperViewActivity.instance, view.getId());

	}

}
