/*
 * Failure callback that, for a nonzero response code on the task's current request id, notifies
 * the task's listener with -1 and a null result.
 */
package com.nd.commplatform.ui;

class RequestFailListener implements ListenerGroup.CompleteCallback {

	final HttpRequestTask owner;

	RequestFailListener(HttpRequestTask httprequesttask) {
		owner = httprequesttask;
	}

	@Override
	public void onRequestFailed(int requestId, int responseCode) {

		if (responseCode != 0) {
			if (owner.requestId == requestId)
				owner.notifyListener(owner.response, -1, null);
		}
	}

}
