/*
 * A Runnable that reports a PBException with code -700 to the recommended button's listener when
 * it runs.
 */
package com.jalvatia.view;

import com.jalvatia.exception.PBException;

class RecommendedButtonTimeout implements Runnable {

	final RecommendedButton recommendedButton;
	
	RecommendedButtonTimeout(RecommendedButton recommendedButton) {
		this.recommendedButton = recommendedButton;
	}

	@Override
	public void run() {
		recommendedButton.listener.onError(new PBException(-700));
	}

}
