/*
 * Progress for the third-party login's current request calls checkCallDepth with that id. The
 * progress value is not used.
 */
package com.nd.commplatform.ui;

class ThirdPartyLoginProgressListener implements RequestListeners.ProgressCallback {
	final ThirdPartyLoginRequest owner;
	ThirdPartyLoginProgressListener(ThirdPartyLoginRequest loginRequest) {
		owner = loginRequest;
	}
	
	@Override
	public void onProgress(int requestId, int progress) {
		if (requestId == owner.requestId) {
			owner.checkCallDepth(requestId);
		}
	}
}
