/*
 * Finishes the owning message panel as soon as any platform callback result arrives, whatever its
 * code.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

class MessagePanelCallbackListener extends NdCallbackListener {
	final MessagePanel owner;
	MessagePanelCallbackListener(MessagePanel _owner) {
		owner = _owner;
	}
	@Override
	public void onResult(int result, Object data) {
		owner.finish();
	}
}
