/*
 * Error callback for AdManager requests whose handler ignores every error it receives.
 */
package com.nd.commplatform.ui;

class EmptyErrorListener implements ListenerGroup.ErrorCallback {

	final AdManager owner;

	EmptyErrorListener(AdManager adsmanager) {
		owner = adsmanager;
	}

	@Override
	public void onRequestError(int i, int j, Exception e) {
	}

}
