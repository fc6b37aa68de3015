/*
 * On an error for its task's request id with a non-zero status, reports -2 together with the
 * task's stored response.
 */
package com.nd.commplatform.ui;

class PasswordCheckTimeoutListener implements ErrorCallback {

	PasswordCheckTimeoutListener(PayPasswordCheckTask host) {
		mHost = host;
	}

	final PayPasswordCheckTask mHost;

	@Override
	public void onError(int callbackID, int statusCode, Exception e) {
		if (callbackID == mHost.requestId && statusCode != 0) {
			mHost.notifyResult(mHost.response, -2, null);
		}
	}
}
