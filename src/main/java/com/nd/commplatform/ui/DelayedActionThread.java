/*
 * Thread whose only work is to post a PostedActionRunnable to the given Handler, so
 * refreshExitView runs on that handler's thread.
 */
package com.nd.commplatform.ui;

import android.os.Handler;

class DelayedActionThread extends Thread {

	final ExitPanelLayout owner;

	private final Handler handler;

	DelayedActionThread(ExitPanelLayout exitpanellayout, Handler handler1) {
		owner = exitpanellayout;
		handler = handler1;
	}

	@Override
	public void run() {
		handler.post(new PostedActionRunnable(this));
	}

}
