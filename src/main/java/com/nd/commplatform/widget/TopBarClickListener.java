/*
 * Click handler for NdTopBar's menu area. Every click calls PageRouter.onMenuClick, whatever view
 * was clicked.
 */
package com.nd.commplatform.widget;

import android.view.View;

import com.nd.commplatform.ui.PageRouter;

final class TopBarClickListener implements View.OnClickListener {

	final NdTopBar topBar;
	
	TopBarClickListener(NdTopBar topBar) {
		this.topBar = topBar;
	}
	
	@Override
	public void onClick(View v) {
		PageRouter.onMenuClick();
	}
}
