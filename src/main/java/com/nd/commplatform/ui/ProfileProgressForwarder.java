/*
 * Progress matching the owner's current requestId reaches checkCallDepth; other ids and the
 * progress number are ignored.
 */
package com.nd.commplatform.ui;

class ProfileProgressForwarder implements ProgressCallback {

	ProfileProgressForwarder(UserInfoUpdateRequest owner) {
		this.owner = owner;
	}

	final UserInfoUpdateRequest owner;

	@Override
	public void onProgress(int callbackID, int progress) {
		if (callbackID == this.owner.requestId)
			this.owner.checkCallDepth(callbackID);
	}
}
