/*
 * Refreshes the owning load panel whenever the platform callback reports, whatever the result code
 * or data.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

class LoadPanelCallbackListener extends NdCallbackListener {
	final LoadPanel owner;
	LoadPanelCallbackListener(LoadPanel loadPanel) {
		owner = loadPanel;
	}
	@Override
	public void onResult(int result, Object data) {
		owner.refresh();
	}
}
