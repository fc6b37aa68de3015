/*
 * Thread whose only work is to post a runnable to the given handler, which then refreshes the
 * banner's state on that handler's thread.
 */
package com.nd.commplatform.ui;

import android.os.Handler;

class RefreshThread extends Thread {
	final BasePauseBanner banner;
	private final Handler handler;
	
	RefreshThread(BasePauseBanner pauseBanner, Handler aHandler) {
		banner = pauseBanner;
		handler = aHandler;
	}
	
    public void run() {
    	handler.post(new DelayedPostRunnable(this));
    }
    
}
