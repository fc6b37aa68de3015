/*
 * Hides the recommended view only by setting it GONE; unlike RecommendedViewHider, it neither
 * stops the WebView nor notifies the listener.
 */
package com.jalvatia.view;

import android.view.View;

/**
 * 点击时隐藏推荐视图的监听器
 */
class RecommendedCloseListener implements View.OnClickListener {

	final RecommendedView recommendedView;
	
	RecommendedCloseListener(RecommendedView recommendedView) {
		this.recommendedView = recommendedView;
	}

	@Override
	public void onClick(View view) {
		recommendedView.setVisibility(View.GONE);
	}

}
