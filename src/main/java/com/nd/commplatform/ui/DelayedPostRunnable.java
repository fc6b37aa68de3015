/*
 * Posted by the refresh thread; when run, it refreshes the banner's state on the handler's thread.
 */
package com.nd.commplatform.ui;

class DelayedPostRunnable implements Runnable {
	final RefreshThread thread;

	DelayedPostRunnable(RefreshThread refreshThread) {
		thread = refreshThread;
	}
	
	
	@Override
	public void run() {
		thread.banner.refreshState();
	}

}
