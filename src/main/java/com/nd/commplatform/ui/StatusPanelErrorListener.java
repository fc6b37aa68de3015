/*
 * An error with a nonzero result for the status panel's current request reaches its response as
 * -2. Errors for other ids or with result zero are dropped.
 */
package com.nd.commplatform.ui;

class StatusPanelErrorListener implements RequestListeners.ErrorCallback {
	final StatusPanel owner;
	StatusPanelErrorListener(StatusPanel statusPanel) {
		owner = statusPanel;
	}
	
	@Override
	public void onError(int requestId, int result, Exception exception) {
		if (requestId == owner.requestId) {
			if (result != 0) {
				owner.notifyResult(owner.response, -2, null);
			}
		}
	}
}
