/*
 * Errors with a nonzero result on the progress panel's current request are passed to its response
 * as result -2. Other errors are ignored.
 */
package com.nd.commplatform.ui;

class ProgressPanelErrorListener implements RequestListeners.ErrorCallback {
	final ProgressPanel owner;
	ProgressPanelErrorListener(ProgressPanel panel) {
		owner = panel;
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
