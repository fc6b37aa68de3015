/*
 * Closes the inner ad view on the back key and consumes the key, so it goes no further; every
 * other key passes through.
 */
package com.jalvatia.view;

import android.view.KeyEvent;
import android.view.View;

class InnerAdKeyListener implements View.OnKeyListener {

	final InnerAdView innerAd;

	InnerAdKeyListener(InnerAdView innerAd) {
		this.innerAd = innerAd;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			innerAd.close();
			return true;
		}
		return false;
	}

}
