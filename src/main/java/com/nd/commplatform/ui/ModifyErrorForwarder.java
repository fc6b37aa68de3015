/*
 * When the owner's current requestId gets an error with a non-zero code, reports -2 with null
 * data; the exception is ignored.
 */
package com.nd.commplatform.ui;

class ModifyErrorForwarder implements ErrorCallback {

	ModifyErrorForwarder(EmotionRequest owner) {
		this.owner = owner;
	}

	final EmotionRequest owner;

	@Override
	public void onError(int callbackID, int resultCode, Exception e) {
		if (callbackID == this.owner.requestId && resultCode != 0) {
			this.owner.notifyResult(this.owner.response,
					-2, null);
		}
	}
}
