/*
 * Forwards the ad WebView's load progress to the hosting activity's progress indicator, and leaves
 * console messages to the default WebChromeClient handling.
 */
package com.jalvatia.view;

import android.app.Activity;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class EventAdChromeClient extends WebChromeClient  {

	final EventAdView eventAd;
	
	EventAdChromeClient(EventAdView eventAd) {
		this.eventAd = eventAd;
	}

	public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		return super.onConsoleMessage(consoleMessage);
	}

	/**
	 * eventAd.context must be an Activity here, or the cast throws ClassCastException; the 0 to
	 * 100 percentage is multiplied by 1000 before it is passed on.
	 */
	public void onProgressChanged(WebView view, int newProgress) {
		((Activity) eventAd.context)
				.setProgress(newProgress * 1000);
	}
}
