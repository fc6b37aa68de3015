/*
 * Reports a failed completion of the owner's request to the owner's listener, with code -2 and no
 * result. Successful completions and other ids are ignored.
 */
package com.nd.commplatform.ui;

final class ProgressHandler implements CompleteCallback {
	final BaseParseRequest owner;

	ProgressHandler(BaseParseRequest owner) {
		this.owner = owner;
	}

	@Override
	public void onComplete(int id, int code) {
		if (id == owner.requestId && code != 0)
			owner.notifyListener(owner.response, -2, null);
	}
}
