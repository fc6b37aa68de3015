/*
 * Progress on the progress panel's current request calls its checkCallDepth with that id. The
 * progress amount is not used.
 */
package com.nd.commplatform.ui;

class ProgressPanelProgressListener implements RequestListeners.ProgressCallback {
	final ProgressPanel owner;
	ProgressPanelProgressListener(ProgressPanel panel) {
		owner = panel;
	}
	@Override
	public void onProgress(int requestId, int progress) {
		if (requestId == owner.requestId) {
			owner.checkCallDepth(requestId);
		}
	}
}
