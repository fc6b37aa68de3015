/*
 * A nonzero completion on the third-party login request's current id notifies its response with
 * -2. Completions with result zero or for other ids are ignored.
 */
package com.nd.commplatform.ui;

class ThirdPartyLoginCompleteListener implements RequestListeners.CompleteCallback {
	final ThirdPartyLoginRequest owner;
	ThirdPartyLoginCompleteListener(ThirdPartyLoginRequest loginRequest) {
		owner = loginRequest;
	}
	
	@Override
	public void onComplete(int requestId, int result) {
		if (result != 0) {
			if (requestId == owner.requestId) {
				owner.notifyResult(owner.response, -2, null);
			}
		}
	}
}
