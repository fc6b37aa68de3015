/*
 * Does not act on load results directly but posts each one to the recommended view's handler, so
 * the matching error or load runnable runs on that handler's thread.
 */
package com.jalvatia.view;

import com.jalvatia.exception.PBException;
import com.jalvatia.listener.LoadListener;

class RecommendedViewAdListener implements LoadListener {

	final RecommendedView recommendedView;
	
	RecommendedViewAdListener(RecommendedView recommendedView) {
		this.recommendedView = recommendedView;
	}

	@Override
	public void onError(PBException e) {
		recommendedView.handler.post(new RecommendedViewErrorRunnable(this, e));
	}

	@Override
	public void onLoad(String url) {
		recommendedView.handler.post(new RecommendedViewLoadRunnable(this, url));
	}

}
