/*
 * Progress for the owner's current requestId goes to checkCallDepth with that id; the progress
 * value itself is dropped.
 */
package com.nd.commplatform.ui;

class AccountList2ProgressForwarder implements ProgressCallback {

	AccountList2ProgressForwarder(AccountListRequest2 owner) {
		this.owner = owner;
	}

	final AccountListRequest2 owner;

	@Override
	public void onProgress(int callbackID, int progress) {
		if (callbackID == this.owner.requestId)
			this.owner.checkCallDepth(callbackID);
	}
}
