/*
 * Passes progress for the owner's current requestId to checkCallDepth with that id; the progress
 * value is dropped.
 */
package com.nd.commplatform.ui;

class QueryProgressForwarder implements ProgressCallback {

	QueryProgressForwarder(UserInfoListRequest owner) {
		this.owner = owner;
	}

	final UserInfoListRequest owner;

	@Override
	public void onProgress(int callbackID, int progress) {
		if (callbackID == this.owner.requestId)
			this.owner.checkCallDepth(callbackID);
	}
}
