/*
 * A Runnable that reports a PBException with code -700 to the fixed ad's listener, the same code
 * the other timeout runnables use.
 */
package com.jalvatia.view;

import com.jalvatia.exception.PBException;

class FixedAdTimeoutRunnable implements Runnable {

	final FixedAdView fixedAd;
	
	FixedAdTimeoutRunnable(FixedAdView fixedAd) {
		this.fixedAd = fixedAd;
	}

	@Override
	public void run() {
		fixedAd.listener.onError(new PBException(-700));
	}

}
