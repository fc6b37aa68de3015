/*
 * Progress for the owner's current requestId reaches checkCallDepth with that id; other ids and
 * the progress value are ignored.
 */
package com.nd.commplatform.ui;

class NewAppCountProgressForwarder implements ProgressCallback {

	NewAppCountProgressForwarder(NewAppCountTask owner) {
		this.owner = owner;
	}

	final NewAppCountTask owner;

	@Override
	public void onProgress(int callbackID, int progress) {
		if (callbackID == this.owner.requestId)
			this.owner.checkCallDepth(callbackID);
	}
}
