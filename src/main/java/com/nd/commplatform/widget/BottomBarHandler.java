/*
 * A Handler owned by NdBottomBar. Message 100 hides the new-app badge and tells the bar's listener
 * that the badge is no longer visible. Other message codes are ignored.
 */
package com.nd.commplatform.widget;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class BottomBarHandler extends Handler {
	
	final NdBottomBar bottomBar;
	
	BottomBarHandler(NdBottomBar bottomBar) {
		this.bottomBar = bottomBar;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 100:
			// INVISIBLE keeps the badge's space in the layout, so surrounding views do not shift.
			bottomBar.newAppBadge.setVisibility(View.INVISIBLE);
			if (bottomBar.newAppListener != null) {
				bottomBar.newAppListener.onNewAppVisibilityChanged(false);
			}
			break;
		default:
			break;
		}
	}
}
