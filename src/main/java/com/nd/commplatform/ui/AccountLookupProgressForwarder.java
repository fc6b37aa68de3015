/*
 * Only progress carrying the owner's current requestId reaches checkCallDepth; the progress amount
 * is not passed on.
 */
package com.nd.commplatform.ui;

class AccountLookupProgressForwarder implements ProgressCallback {

	AccountLookupProgressForwarder(AccountLookupRequest owner) {
		this.owner = owner;
	}

	final AccountLookupRequest owner;

	@Override
	public void onProgress(int callbackID, int progress) {
		if (callbackID == this.owner.requestId)
			this.owner.checkCallDepth(callbackID);
	}
}
