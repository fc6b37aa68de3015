package com.nd.commplatform.ui;

class SizedIconProgressForwarder implements ProgressCallback {

	SizedIconProgressForwarder(SizedIconFetcher owner) {
		this.owner = owner;
	}

	final SizedIconFetcher owner;

	@Override
	public void onProgress(int callbackID, int progress) {
		if (callbackID == this.owner.requestId)
			this.owner.checkCallDepth(callbackID);
	}
}
