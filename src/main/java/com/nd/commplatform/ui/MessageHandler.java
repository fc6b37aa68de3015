package com.nd.commplatform.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Each delivered message, whatever it holds, makes the owner run requestNextStep after the base
 * Handler processing.
 */
class MessageHandler extends Handler {

	MessageHandler(AuthRequest owner) {
		this.owner = owner;
	}

	final AuthRequest owner;

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		this.owner.requestNextStep();
	}
}
