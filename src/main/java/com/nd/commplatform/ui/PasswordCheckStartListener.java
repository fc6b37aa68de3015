/*
 * Progress on the host's current requestId triggers checkCallDepth with that id; nProgress itself
 * is never used.
 */
package com.nd.commplatform.ui;

class PasswordCheckStartListener implements ProgressCallback {

	PasswordCheckStartListener(PayPasswordCheckTask host) {
		mHost = host;
	}

	final PayPasswordCheckTask mHost;

	@Override
	public void onProgress(int callbackID, int nProgress) {
		if (callbackID == mHost.requestId)
			mHost.checkCallDepth(callbackID);
	}
}
