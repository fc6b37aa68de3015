/*
 * An error with a nonzero result on the login request's current id notifies its response with -2.
 * Other errors are dropped without effect.
 */
package com.nd.commplatform.ui;

class ThirdPartyLoginErrorListener implements RequestListeners.ErrorCallback {
	final ThirdPartyLoginRequest owner;
	ThirdPartyLoginErrorListener(ThirdPartyLoginRequest loginRequest) {
		owner = loginRequest;
	}
	
	@Override
	public void onError(int requestId, int result, Exception exception) {
		if (requestId == owner.requestId) {
			if (result != 0) {
				owner.notifyResult(owner.response, -2, null);
			}
		}
	}
}
