/*
 * Reports a failed request to its owner's listener as code -2, ignoring errors of other requests
 * and error code 0.
 */
package com.nd.commplatform.ui;

final class ErrorHandler implements ErrorCallback {
	final BaseParseRequest owner;

	ErrorHandler(BaseParseRequest owner) {
		this.owner = owner;
	}

	@Override
	public void onError(int id, int code, Exception e) {
		if (id == owner.requestId && code != 0)
			owner.notifyListener(owner.response, -2, null);
	}
}
