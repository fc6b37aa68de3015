/*
 * Passes a progress event to its AppVersionRequest's checkCallDepth only when the event's id
 * matches that request's current requestId.
 */
package com.nd.commplatform.ui;

final class AppVersionDataListener implements ProgressCallback {
	final AppVersionRequest owner;

	AppVersionDataListener(AppVersionRequest owner) {
		this.owner = owner;
	}

	@Override
	public void onProgress(int id, int state) {
		if (id == owner.requestId)
			owner.checkCallDepth(id);
	}
}
