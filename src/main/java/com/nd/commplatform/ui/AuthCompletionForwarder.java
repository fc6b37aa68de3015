/*
 * Non-zero completion codes for the owner's current requestId are reported as -2 with null data
 * via notifyResult.
 */
package com.nd.commplatform.ui;

class AuthCompletionForwarder implements CompleteCallback {

	AuthCompletionForwarder(AuthRequest owner) {
		this.owner = owner;
	}

	final AuthRequest owner;

	@Override
	public void onComplete(int callbackID, int resultCode) {
		if (resultCode == 0)return;
		if (callbackID == this.owner.requestId) {
			this.owner.notifyResult(this.owner.response,
					-2, null);
		}
	}
}
