/*
 * When the progress panel's current request completes with a nonzero result, notifies its response
 * with code -2. Other completions are ignored.
 */
package com.nd.commplatform.ui;

class ProgressPanelCompleteListener implements RequestListeners.CompleteCallback {
	final ProgressPanel owner;
	ProgressPanelCompleteListener(ProgressPanel panel) {
		owner = panel;
	}
	@Override
	public void onComplete(int requestId, int result) {
		if (result != 0) {
			if (requestId == owner.requestId) {
				owner.notifyResult(owner.response, -2, null);
			}
		}
	}
}
