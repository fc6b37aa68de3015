package com.nd.commplatform.ui;

class ProfileProgressForwarder implements ProgressCallback {

	ProfileProgressForwarder(ProfileRequest owner) {
		this.owner = owner;
	}

	final ProfileRequest owner;

	@Override
	public void onProgress(int callbackID, int progress) {
		if (callbackID == this.owner.requestId)
			this.owner.checkCallDepth(callbackID);
	}
}
