/*
 * Reports result -2 with no data, through the owner's stored response, when an error with a
 * nonzero code belongs to the owner's current request.
 */
package com.nd.commplatform.ui;

final class AppVersionErrorListener implements ErrorCallback {
	final AppVersionRequest owner;

	AppVersionErrorListener(AppVersionRequest owner) {
		this.owner = owner;
	}

	@Override
	public void onError(int id, int code, Exception e) {
		if (id == owner.requestId && code != 0)
			owner.notifyResult(owner.response, -2, null);
	}
}
