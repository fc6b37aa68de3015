/*
 * An error with a nonzero result on the refresh panel's current request notifies its response with
 * -2. Anything else is ignored.
 */
package com.nd.commplatform.ui;

class RefreshPanelErrorListener implements RequestListeners.ErrorCallback {
	final RefreshPanel owner;
	RefreshPanelErrorListener(RefreshPanel refreshPanel) {
		owner = refreshPanel;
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
