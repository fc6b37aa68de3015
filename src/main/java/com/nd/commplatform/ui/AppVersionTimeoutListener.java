/*
 * When a completion event for the owner's request has a nonzero code, reports result -2 through
 * the owner's response.
 */
package com.nd.commplatform.ui;

final class AppVersionTimeoutListener implements CompleteCallback {
	final AppVersionRequest owner;

	AppVersionTimeoutListener(AppVersionRequest owner) {
		this.owner = owner;
	}

	@Override
	public void onComplete(int id, int code) {
		if (id == owner.requestId && code != 0)
			owner.notifyResult(owner.response, -2, null);
	}
}
