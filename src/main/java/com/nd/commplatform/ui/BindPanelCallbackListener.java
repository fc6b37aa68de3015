/*
 * Refreshes the owning bind panel on every callback result, ignoring both the result code and the
 * data.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

class BindPanelCallbackListener extends NdCallbackListener {
	final BindPanel owner;
	BindPanelCallbackListener(BindPanel _owner) {
		owner = _owner;
	}
	@Override
	public void onResult(int result, Object data) {
		owner.refresh();
	}
}
