/*
 * Click handler that asks its ExitPanelLayout to reload its content.
 */
package com.nd.commplatform.ui;

import android.view.View;

class FirstButtonClickListener implements View.OnClickListener {

	final ExitPanelLayout owner;

	FirstButtonClickListener(ExitPanelLayout exitpanellayout) {
		owner = exitpanellayout;
	}

	@Override
	public void onClick(View view) {
		owner.reloadContent();
	}
}
