/*
 * When the owner's current requestId completes with a non-zero code, notifyResult receives -2 and
 * null data; zero codes are ignored.
 */
package com.nd.commplatform.ui;

class PageInfoCompletionForwarder implements CompleteCallback {

	PageInfoCompletionForwarder(PageInfoRequest owner) {
		this.owner = owner;
	}

	final PageInfoRequest owner;

	@Override
	public void onComplete(int callbackID, int resultCode) {
		if (resultCode == 0)return;
		if (callbackID == this.owner.requestId) {
			this.owner.notifyResult(this.owner.response,
					-2, null);
		}
	}
}
