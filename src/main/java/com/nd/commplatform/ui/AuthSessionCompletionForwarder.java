/*
 * When the owner's current requestId finishes with a non-zero code, notifyResult receives -2 and
 * null data; zero codes return immediately.
 */
package com.nd.commplatform.ui;

class AuthSessionCompletionForwarder implements CompleteCallback {

	AuthSessionCompletionForwarder(AuthSession owner) {
		this.owner = owner;
	}

	final AuthSession owner;

	@Override
	public void onComplete(int callbackID, int resultCode) {
		if (resultCode == 0)return;
		if (callbackID == this.owner.requestId) {
			this.owner.notifyResult(this.owner.response,
					-2, null);
		}
	}
}
