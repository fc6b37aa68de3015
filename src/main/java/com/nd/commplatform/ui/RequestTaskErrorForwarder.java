/*
 * A non-zero error on the owner's current requestId is reported as -2 with null data; the
 * exception is ignored.
 */
package com.nd.commplatform.ui;

class RequestTaskErrorForwarder implements ErrorCallback {

	RequestTaskErrorForwarder(RequestTask owner) {
		this.owner = owner;
	}

	final RequestTask owner;

	@Override
	public void onError(int callbackID, int resultCode, Exception e) {
		if (callbackID == this.owner.requestId && resultCode != 0) {
			this.owner.notifyResult(this.owner.response,
					-2, null);
		}
	}
}
