/*
 * Hands progress for the owner's current requestId to checkCallDepth, passing only the id and
 * ignoring the progress amount.
 */
package com.nd.commplatform.ui;

class AuthProgressForwarder implements ProgressCallback {

	AuthProgressForwarder(AuthRequest owner) {
		this.owner = owner;
	}

	final AuthRequest owner;

	@Override
	public void onProgress(int callbackID, int progress) {
		if (callbackID == this.owner.requestId)
			this.owner.checkCallDepth(callbackID);
	}
}
