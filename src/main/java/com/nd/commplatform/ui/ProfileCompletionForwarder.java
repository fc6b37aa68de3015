/*
 * When the owner's current requestId completes with a non-zero code, reports -2 with null data via
 * notifyResult; zero codes return immediately.
 */
package com.nd.commplatform.ui;

class ProfileCompletionForwarder implements CompleteCallback {

	ProfileCompletionForwarder(UserInfoUpdateRequest owner) {
		this.owner = owner;
	}

	final UserInfoUpdateRequest owner;

	@Override
	public void onComplete(int callbackID, int resultCode) {
		if (resultCode == 0)return;
		if (callbackID == this.owner.requestId) {
			this.owner.notifyResult(this.owner.response,
					-2, null);
		}
	}
}
