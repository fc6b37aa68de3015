/*
 * Adapts the RefreshListener callback to the recommended button: each refresh notification simply
 * calls the button's refresh().
 */
package com.jalvatia.view;

import com.jalvatia.listener.RefreshListener;

class RecommendedButtonRefresher implements RefreshListener {

	final RecommendedButton recommendedButton;
	
	RecommendedButtonRefresher(RecommendedButton recommendedButton) {
		this.recommendedButton = recommendedButton;
	}

	@Override
	public void onRefresh() {
		recommendedButton.refresh();
	}

}
