/*
 * Progress events for the owner's current requestId go to checkCallDepth with that id; the
 * progress value is not passed on.
 */
package com.nd.commplatform.ui;

class PayRecordListProgressForwarder implements ProgressCallback {

	PayRecordListProgressForwarder(PayRecordListRequest owner) {
		this.owner = owner;
	}

	final PayRecordListRequest owner;

	@Override
	public void onProgress(int callbackID, int progress) {
		if (callbackID == this.owner.requestId)
			this.owner.checkCallDepth(callbackID);
	}
}
