/*
 * An error for the owner's current requestId with a non-zero code becomes a -2 result with null
 * data; the exception is dropped.
 */
package com.nd.commplatform.ui;

class ProfileErrorForwarder implements ErrorCallback {

	ProfileErrorForwarder(UserInfoUpdateRequest owner) {
		this.owner = owner;
	}

	final UserInfoUpdateRequest owner;

	@Override
	public void onError(int callbackID, int resultCode, Exception e) {
		if (callbackID == this.owner.requestId && resultCode != 0) {
			this.owner.notifyResult(this.owner.response,
					-2, null);
		}
	}
}
