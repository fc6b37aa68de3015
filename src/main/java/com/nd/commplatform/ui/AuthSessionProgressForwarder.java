/*
 * Calls checkCallDepth with the id whenever progress arrives for the owner's current requestId;
 * progress values are ignored.
 */
package com.nd.commplatform.ui;

class AuthSessionProgressForwarder implements ProgressCallback {

	AuthSessionProgressForwarder(AuthSession owner) {
		this.owner = owner;
	}

	final AuthSession owner;

	@Override
	public void onProgress(int callbackID, int progress) {
		if (callbackID == this.owner.requestId)
			this.owner.checkCallDepth(callbackID);
	}
}
