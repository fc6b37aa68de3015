/*
 * Error callback that reports -1 with a null result to the task's listener when the id matches its
 * current request and the response code is nonzero.
 */
package com.nd.commplatform.ui;

class RequestErrorListener implements ListenerGroup.ErrorCallback {

	final HttpRequestTask owner;

	RequestErrorListener(HttpRequestTask httprequesttask) {
		owner = httprequesttask;
	}

	@Override
	public void onRequestError(int requestId, int responseCode, Exception ex) {
		if (requestId == owner.requestId) {
			if (responseCode != 0)
				owner.notifyListener(owner.response, -1, null);
		}
	}

}
