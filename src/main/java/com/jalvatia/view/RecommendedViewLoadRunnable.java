/*
 * Runs on the recommended view's handler with the string returned by the load. An empty string is
 * reported as error -500 and "ad close" as error -600, and both close the view. Any other string
 * is loaded as a URL.
 */
package com.jalvatia.view;

import android.text.TextUtils;

import com.jalvatia.exception.PBException;

class RecommendedViewLoadRunnable implements Runnable {

	final RecommendedViewAdListener adListener;
	private final String message;
	
	RecommendedViewLoadRunnable(RecommendedViewAdListener adListener, String message) {
		this.adListener = adListener;
		this.message = message;
	}

	@Override
	public void run() {
		// onShow fires before the message is checked, so listeners see onShow even when an error
		// and a close follow.
		if (adListener.recommendedView.listener != null) {
			adListener.recommendedView.listener.onShow();
		}
		if (TextUtils.isEmpty(message)) {
			if (adListener.recommendedView.listener != null) {
				adListener.recommendedView.listener
						.onError(new PBException(-500));
			}
			adListener.recommendedView.close();
			return;
		}

		if (message.equals("ad close")) {
			if (adListener.recommendedView.listener != null) {
				adListener.recommendedView.listener.onError(new PBException(
						-600));
			}
			adListener.recommendedView.close();
			return;
		}

		RecommendedView.loadUrl(adListener.recommendedView, message);
	}

}
