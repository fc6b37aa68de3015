/*
 * Runnable posted by DelayedActionThread that calls refreshExitView on the thread's
 * ExitPanelLayout.
 */
package com.nd.commplatform.ui;

class PostedActionRunnable implements Runnable {

	final DelayedActionThread owner;

	PostedActionRunnable(DelayedActionThread delayedactionthread) {
		owner = delayedactionthread;
	}

	@Override
	public void run() {
		owner.owner.refreshExitView();
	}

}
