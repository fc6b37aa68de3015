/*
 * A non-zero completion for the owner's current requestId runs handleFailure(-2) first, then
 * reports -2 with null data via notifyResult.
 */
package com.nd.commplatform.ui;

class BindCompletionForwarder implements CompleteCallback {

	BindCompletionForwarder(BindRequest owner) {
		this.owner = owner;
	}

	final BindRequest owner;

	@Override
	public void onComplete(int callbackID, int resultCode) {
		if (resultCode == 0)return;
		if (callbackID == this.owner.requestId) {
			this.owner.handleFailure(-2);
			this.owner.notifyResult(this.owner.response,
					-2, null);
		}
	}
}
