/*
 * When the owner's current requestId completes with a non-zero code, reports -2 with null data
 * through notifyResult; a zero code returns at once.
 */
package com.nd.commplatform.ui;

class AccountList2CompletionForwarder implements CompleteCallback {

	AccountList2CompletionForwarder(AccountListRequest2 owner) {
		this.owner = owner;
	}

	final AccountListRequest2 owner;

	@Override
	public void onComplete(int callbackID, int resultCode) {
		if (resultCode == 0)return;
		if (callbackID == this.owner.requestId) {
			this.owner.notifyResult(this.owner.response,
					-2, null);
		}
	}
}
