/*
 * A non-zero completion code for the owner's current requestId is reported as -2 with null data
 * via notifyResult.
 */
package com.nd.commplatform.ui;

class ModifyCompletionForwarder implements CompleteCallback {

	ModifyCompletionForwarder(EmotionRequest owner) {
		this.owner = owner;
	}

	final EmotionRequest owner;

	@Override
	public void onComplete(int callbackID, int resultCode) {
		if (resultCode == 0)return;
		if (callbackID == this.owner.requestId) {
			this.owner.notifyResult(this.owner.response,
					-2, null);
		}
	}
}
