/*
 * A non-zero error for the owner's current requestId calls handleFailure(-2) before notifyResult
 * reports -2 with null data.
 */
package com.nd.commplatform.ui;

class BindErrorForwarder implements ErrorCallback {

	BindErrorForwarder(BindRequest owner) {
		this.owner = owner;
	}

	final BindRequest owner;

	@Override
	public void onError(int callbackID, int resultCode, Exception e) {
		if (callbackID == this.owner.requestId && resultCode != 0) {
			this.owner.handleFailure(-2);
			this.owner.notifyResult(this.owner.response,
					-2, null);
		}
	}
}
