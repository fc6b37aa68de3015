/*
 * A non-zero completion code for the owner's current requestId reports -2 through notifyResult,
 * passing buildPageList's result as the data instead of null.
 */
package com.nd.commplatform.ui;

class PayRecordListCompletionForwarder implements CompleteCallback {

	PayRecordListCompletionForwarder(PayRecordListRequest owner) {
		this.owner = owner;
	}

	final PayRecordListRequest owner;

	@Override
	public void onComplete(int callbackID, int resultCode) {
		if (resultCode == 0)return;
		if (callbackID == this.owner.requestId) {
			this.owner.notifyResult(this.owner.response,
					-2, owner.buildPageList());
		}
	}
}
