/*
 * A Runnable that fully hides the recommended view. It stops any WebView load, hides the WebView
 * and the Google ad view when they exist, and then hides the container itself.
 */
package com.jalvatia.view;

import android.view.View;

class RecommendedViewHider implements Runnable {

	final RecommendedView recommendedView;
	
	RecommendedViewHider(RecommendedView recommendedView) {
		this.recommendedView = recommendedView;
	}

	@Override
	public void run() {
		if (recommendedView.webView != null) {
			// Loading is stopped before the WebView is hidden, so a hidden WebView does not keep
			// fetching the page.
			recommendedView.webView.stopLoading();
			recommendedView.webView.setVisibility(View.GONE);
		}

		if (recommendedView.googleAdView != null) {
			recommendedView.googleAdView.setVisibility(View.GONE);
		}

		recommendedView.setVisibility(View.GONE);
	}

}
