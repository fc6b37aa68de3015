/*
 * Progress events matching the owner's current requestId go to checkCallDepth; the progress number
 * is not used.
 */
package com.nd.commplatform.ui;

class BindProgressForwarder implements ProgressCallback {

	BindProgressForwarder(BindRequest owner) {
		this.owner = owner;
	}

	final BindRequest owner;

	@Override
	public void onProgress(int callbackID, int progress) {
		if (callbackID == this.owner.requestId)
			this.owner.checkCallDepth(callbackID);
	}
}
