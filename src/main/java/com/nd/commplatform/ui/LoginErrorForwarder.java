/*
 * Reports -2 with null data when a non-zero error arrives for the owner's current requestId; the
 * exception is not read.
 */
package com.nd.commplatform.ui;

class LoginErrorForwarder implements ErrorCallback {

	LoginErrorForwarder(LoginRequest owner) {
		this.owner = owner;
	}

	final LoginRequest owner;

	@Override
	public void onError(int callbackID, int resultCode, Exception e) {
		if (callbackID == this.owner.requestId && resultCode != 0) {
			this.owner.notifyResult(this.owner.response,
					-2, null);
		}
	}
}
