/*
 * Turns an error on the bind panel's current request into a notification of its response with code
 * -2.
 */
package com.nd.commplatform.ui;

class BindPanelErrorListener implements RequestListeners.ErrorCallback {
	final BindPanel owner;
	BindPanelErrorListener(BindPanel _owner) {
		owner = _owner;
	}
	@Override
	public void onError(int requestId, int result, Exception exception) {
		// Errors for any other request id are dropped, so a stale request cannot report into the
		// panel.
		if (requestId == owner.requestId) {
			if (result != 0) {
				owner.notifyResult(owner.response, -2, null);
			}
		}
	}
}
