/*
 * Reloads the owning message panel for every message it receives, whatever its what code, on the
 * handler's looper.
 */
package com.nd.commplatform.ui;

import android.os.Handler;
import android.os.Message;

class MessagePanelHandler extends Handler {
	final MessagePanel owner;
	MessagePanelHandler(MessagePanel panel) {
		owner = panel;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		owner.reload();
	}
}
