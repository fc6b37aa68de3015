/*
 * A non-zero completion code for the owner's current requestId becomes a -2 notifyResult with null
 * data; other ids and zero codes are ignored.
 */
package com.nd.commplatform.ui;

class AccountLookupCompletionForwarder implements CompleteCallback {

	AccountLookupCompletionForwarder(AccountLookupRequest owner) {
		this.owner = owner;
	}

	final AccountLookupRequest owner;

	@Override
	public void onComplete(int callbackID, int resultCode) {
		if (resultCode == 0)return;
		if (callbackID == this.owner.requestId) {
			this.owner.notifyResult(this.owner.response,
					-2, null);
		}
	}
}
