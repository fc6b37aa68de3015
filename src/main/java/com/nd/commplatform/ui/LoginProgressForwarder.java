/*
 * Progress matching the owner's current requestId is passed to checkCallDepth; the progress value
 * is unused.
 */
package com.nd.commplatform.ui;

class LoginProgressForwarder implements ProgressCallback {

	LoginProgressForwarder(LoginRequest owner) {
		this.owner = owner;
	}

	final LoginRequest owner;

	@Override
	public void onProgress(int callbackID, int progress) {
		if (callbackID == this.owner.requestId)
			this.owner.checkCallDepth(callbackID);
	}
}
