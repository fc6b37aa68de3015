/*
 * A non-zero status for the host's current requestId is reported as -2 with null data through
 * notifyResult; a zero status returns at once.
 */
package com.nd.commplatform.ui;

class PasswordCheckErrorListener implements CompleteCallback {

	PasswordCheckErrorListener(PayPasswordCheckTask host) {
		mHost = host;
	}

	final PayPasswordCheckTask mHost;

	@Override
	public void onComplete(int callbackID, int statusCode) {
		if (statusCode == 0)return;

		if (callbackID == mHost.requestId) {
			mHost.notifyResult(mHost.response, -2,
					null);
		}
	}
}
