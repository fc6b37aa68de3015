/*
 * A Runnable posted after a recommended view fails to load. It passes the error to the view's
 * listener, if one is set, and then closes the view.
 */
package com.jalvatia.view;

import com.jalvatia.exception.PBException;

class RecommendedViewErrorRunnable implements Runnable {

	final RecommendedViewAdListener adListener;
	private final PBException error;
	
	RecommendedViewErrorRunnable(RecommendedViewAdListener adListener, PBException error) {
		this.adListener = adListener;
		this.error = error;
	}

	@Override
	public void run() {
		if (adListener.recommendedView.listener != null) {
			adListener.recommendedView.listener.onError(error);
		}

		// The view is closed even when no listener is registered.
		adListener.recommendedView.close();
	}

}
