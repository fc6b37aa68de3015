/*
 * Makes the back key step back through the event ad WebView's history, page by page, until there
 * is no earlier page to return to.
 */
package com.jalvatia.view;

import android.view.KeyEvent;
import android.view.View;

class EventAdKeyListener implements View.OnKeyListener {

	final EventAdView eventAd;

	EventAdKeyListener(EventAdView eventAd) {
		this.eventAd = eventAd;
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		// Returning true consumes the key; once history is exhausted, false lets the back key fall
		// through to its normal handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& eventAd.webView.canGoBack()) {
			eventAd.webView.goBack();
			return true;
		}
		return false;
	}

}
