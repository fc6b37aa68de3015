/*
 * A non-zero completion code for the owner's current requestId is turned into a -2 notifyResult
 * with null data; zero codes are ignored.
 */
package com.nd.commplatform.ui;

class QueryCompletionForwarder implements CompleteCallback {

	QueryCompletionForwarder(UserInfoListRequest owner) {
		this.owner = owner;
	}

	final UserInfoListRequest owner;

	@Override
	public void onComplete(int callbackID, int resultCode) {
		if (resultCode == 0)return;
		if (callbackID == this.owner.requestId) {
			this.owner.notifyResult(this.owner.response,
					-2, null);
		}
	}
}
