/*
 * An error for the owner's current requestId with a non-zero code is reported as -2 with null
 * data; the exception is never read.
 */
package com.nd.commplatform.ui;

class AccountList2ErrorForwarder implements ErrorCallback {

	AccountList2ErrorForwarder(AccountListRequest2 owner) {
		this.owner = owner;
	}

	final AccountListRequest2 owner;

	@Override
	public void onError(int callbackID, int resultCode, Exception e) {
		if (callbackID == this.owner.requestId && resultCode != 0) {
			this.owner.notifyResult(this.owner.response,
					-2, null);
		}
	}
}
