/*
 * On click, looks up the web page fragment by its tag in the owner's fragment manager and reloads
 * it. If no such fragment is found, the click does nothing.
 */
package com.nd.commplatform.ui;

import android.support.v4.app.Fragment;
import android.view.View;

class NextClickListener implements View.OnClickListener {
	final PauseBannerFragment owner;

	NextClickListener(PauseBannerFragment fragment) {
		owner = fragment;
	}
	
	@Override
	public void onClick(View v) {
		Fragment page = owner.getFragmentManager().findFragmentByTag(WebPageFragment.TAG);
        if (page != null) {
        	((WebPageFragment)page).reload();
        }
	}

}
