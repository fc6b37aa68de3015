/*
 * Progress events for the status panel's current request call its checkCallDepth with that id. The
 * progress value is not read.
 */
package com.nd.commplatform.ui;

class StatusPanelProgressListener implements RequestListeners.ProgressCallback {
	final StatusPanel owner;
	StatusPanelProgressListener(StatusPanel statusPanel) {
		owner = statusPanel;
	}

	@Override
	public void onProgress(int requestId, int progress) {
		if (requestId == owner.requestId) {
			owner.checkCallDepth(requestId);
		}
	}
}
