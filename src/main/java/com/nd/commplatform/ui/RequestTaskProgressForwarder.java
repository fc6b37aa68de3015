/*
 * Forwards progress for the owner's current requestId to checkCallDepth; the progress amount is
 * unused.
 */
package com.nd.commplatform.ui;

class RequestTaskProgressForwarder implements ProgressCallback {

	RequestTaskProgressForwarder(RequestTask owner) {
		this.owner = owner;
	}

	final RequestTask owner;

	@Override
	public void onProgress(int callbackID, int progress) {
		if (callbackID == this.owner.requestId)
			this.owner.checkCallDepth(callbackID);
	}
}
