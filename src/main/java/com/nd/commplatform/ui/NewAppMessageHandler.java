/*
 * Runs a poll of the owning new-app tip manager when a message with what 0 arrives; all other
 * messages are ignored.
 */
package com.nd.commplatform.ui;

import android.os.Handler;
import android.os.Message;

final class NewAppMessageHandler extends Handler
{
	final NewAppTipManager owner;

	NewAppMessageHandler(NewAppTipManager newapptipmanager)
	{
		owner = newapptipmanager;
	}

	public void handleMessage(Message message)
	{
		// The super call only keeps Handler's default behaviour; the switch does the work.
		super.handleMessage(message);
		switch (message.what)
		{
		case 0:
			owner.pollItem();
			break;

		default:
			return;
		}
	}
}
