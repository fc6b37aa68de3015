/*
 * Handles panel switches for NdPlatformPanelHelper by handing the layout id to PageRouter. The
 * panel id is not used.
 */
package com.nd.commplatform.widget;

import com.nd.commplatform.ui.PageRouter;

final class PanelSwitchListener implements NdBottomBar.OnSwitchInnerContentListener {

	final NdPlatformPanelHelper panelHelper;
	
	PanelSwitchListener(NdPlatformPanelHelper panelHelper) {
		this.panelHelper = panelHelper;
	}
	
	@Override
	public void onSwitch(int panelId, int layoutId) {
		// Only layoutId is passed on, and PageRouter receives null as its second argument.
		PageRouter.switchCategory(layoutId, null);
	}
}
