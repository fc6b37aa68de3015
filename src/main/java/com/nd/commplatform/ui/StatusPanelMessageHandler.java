/*
 * Calls the status panel's update for each message received, on the looper of the thread that
 * created this handler.
 */
package com.nd.commplatform.ui;

import android.os.Handler;
import android.os.Message;

class StatusPanelMessageHandler extends Handler {
	final StatusPanel owner;
	StatusPanelMessageHandler(StatusPanel statusPanel) {
		owner = statusPanel;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		owner.update();
	}
}
