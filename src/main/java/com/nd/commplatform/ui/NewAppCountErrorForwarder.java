/*
 * An error with a non-zero code for the owner's current requestId is reported as -2 with null
 * data; the exception is unused.
 */
package com.nd.commplatform.ui;

class NewAppCountErrorForwarder implements ErrorCallback {

	NewAppCountErrorForwarder(NewAppCountTask owner) {
		this.owner = owner;
	}

	final NewAppCountTask owner;

	@Override
	public void onError(int callbackID, int resultCode, Exception e) {
		if (callbackID == this.owner.requestId && resultCode != 0) {
			this.owner.notifyResult(this.owner.response,
					-2, null);
		}
	}
}
