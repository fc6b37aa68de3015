/*
 * Refreshes the owning status panel on every platform callback result, regardless of the code or
 * data passed.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

class StatusPanelCallbackListener extends NdCallbackListener {	
	final StatusPanel owner;
	StatusPanelCallbackListener(StatusPanel statusPanel) {
		owner = statusPanel;
	}

	@Override
	public void onResult(int result, Object data) {
		owner.refresh();
	}
}
