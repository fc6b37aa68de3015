/*
 * Forwards only progress carrying the owner's current requestId to checkCallDepth; the progress
 * amount is dropped.
 */
package com.nd.commplatform.ui;

class PageInfoProgressForwarder implements ProgressCallback {

	PageInfoProgressForwarder(PageInfoRequest owner) {
		this.owner = owner;
	}

	final PageInfoRequest owner;

	@Override
	public void onProgress(int callbackID, int progress) {
		if (callbackID == this.owner.requestId)
			this.owner.checkCallDepth(callbackID);
	}
}
