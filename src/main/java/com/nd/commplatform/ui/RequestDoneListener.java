/*
 * Progress callback that calls onResponse on its HttpRequestTask only when the id matches the
 * task's current request id.
 */
package com.nd.commplatform.ui;

class RequestDoneListener implements ListenerGroup.ProgressCallback {

	final HttpRequestTask owner;

	RequestDoneListener(HttpRequestTask httprequesttask) {
		owner = httprequesttask;
	}

	@Override
	public void onRequestDone(int requestId, int progress) {
		if (requestId == owner.requestId)
			owner.onResponse(requestId);
	}

}
