/*
 * Forwards the full-screen ad WebView's progress to the hosting activity's progress indicator;
 * console messages keep their default handling.
 */
package com.jalvatia.view;

import android.app.Activity;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class FullScreenChromeClient extends WebChromeClient {

	final FullScreenAdView fullScreenAd;
	
	FullScreenChromeClient(FullScreenAdView fullScreenAd) {
		this.fullScreenAd = fullScreenAd;
	}

	public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		return super.onConsoleMessage(consoleMessage);
	}

	/**
	 * fullScreenAd.context must be an Activity, or the cast throws; the 0 to 100 progress value is
	 * multiplied by 1000.
	 */
	public void onProgressChanged(WebView view, int newProgress) {
		((Activity) fullScreenAd.context)
				.setProgress(newProgress * 1000);
	}

}
