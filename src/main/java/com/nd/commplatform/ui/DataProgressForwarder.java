/*
 * Forwards progress for the owner's current requestId to checkCallDepth; the progress amount is
 * dropped.
 */
package com.nd.commplatform.ui;

class DataProgressForwarder implements ProgressCallback {

	DataProgressForwarder(DataRequest owner) {
		this.owner = owner;
	}

	final DataRequest owner;

	@Override
	public void onProgress(int callbackID, int progress) {
		if (callbackID == this.owner.requestId)
			this.owner.checkCallDepth(callbackID);
	}
}
