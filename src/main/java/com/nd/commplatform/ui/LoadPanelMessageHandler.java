/*
 * Runs the load panel's update for every message it receives, on the looper of the thread that
 * built this handler.
 */
package com.nd.commplatform.ui;

import android.os.Handler;
import android.os.Message;

class LoadPanelMessageHandler extends Handler {
	final LoadPanel owner;
	LoadPanelMessageHandler(LoadPanel loadPanel) {
		owner = loadPanel;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		owner.update();
	}
}
