/*
 * A Runnable that reports a PBException with code -700 to the recommended view's listener when it
 * runs.
 */
package com.jalvatia.view;

import com.jalvatia.exception.PBException;

class RecommendedViewTimeout implements Runnable {

	final RecommendedView recommendedView;
	
	RecommendedViewTimeout(RecommendedView recommendedView) {
		this.recommendedView = recommendedView;
	}

	@Override
	public void run() {
		recommendedView.listener.onError(new PBException(-700));
	}

}
