/*
 * Progress for the owner's current requestId triggers checkCallDepth with that id; other ids and
 * the progress value are ignored.
 */
package com.nd.commplatform.ui;

class ChangePasswordProgressForwarder implements ProgressCallback {

	ChangePasswordProgressForwarder(ChangePasswordRequest owner) {
		this.owner = owner;
	}

	final ChangePasswordRequest owner;

	@Override
	public void onProgress(int callbackID, int progress) {
		if (callbackID == this.owner.requestId)
			this.owner.checkCallDepth(callbackID);
	}
}
