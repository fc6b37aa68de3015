/*
 * Calls checkCallDepth with the id for progress on the owner's current requestId; the progress
 * amount is dropped.
 */
package com.nd.commplatform.ui;

class ModifyProgressForwarder implements ProgressCallback {

	ModifyProgressForwarder(EmotionRequest owner) {
		this.owner = owner;
	}

	final EmotionRequest owner;

	@Override
	public void onProgress(int callbackID, int progress) {
		if (callbackID == this.owner.requestId)
			this.owner.checkCallDepth(callbackID);
	}
}
