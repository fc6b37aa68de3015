/*
 * A non-zero error for the owner's current requestId reports -2 with buildPageList's result as the
 * data; the exception is ignored.
 */
package com.nd.commplatform.ui;

class PayRecordListErrorForwarder implements ErrorCallback {

	PayRecordListErrorForwarder(PayRecordListRequest owner) {
		this.owner = owner;
	}

	final PayRecordListRequest owner;

	@Override
	public void onError(int callbackID, int resultCode, Exception e) {
		if (callbackID == this.owner.requestId && resultCode != 0) {
			this.owner.notifyResult(this.owner.response,
					-2, this.owner.buildPageList());
		}
	}
}
