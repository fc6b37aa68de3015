/*
 * A Runnable whose only effect is hiding the event ad view through hide().
 */
package com.jalvatia.view;

class EventAdRefresher implements Runnable {

	final EventAdView eventAd;
	
	EventAdRefresher(EventAdView eventAd) {
		this.eventAd = eventAd;
	}

	@Override
	public void run() {
		eventAd.hide();
	}

}
