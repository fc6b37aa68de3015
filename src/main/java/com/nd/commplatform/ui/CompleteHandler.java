/*
 * Forwards the reply-arrived event for its owner's current request id to
 * BaseParseRequest.handleResponse and ignores events of other requests.
 */
package com.nd.commplatform.ui;

final class CompleteHandler implements ProgressCallback {
	final BaseParseRequest owner;

	CompleteHandler(BaseParseRequest owner) {
		this.owner = owner;
	}

	@Override
	public void onProgress(int id, int state) {
		if (id == owner.requestId)
			owner.handleResponse(id);
	}
}
