/*
 * Progress on the refresh panel's current request calls its checkCallDepth with the request id.
 * The progress value is ignored.
 */
package com.nd.commplatform.ui;

class RefreshPanelProgressListener implements RequestListeners.ProgressCallback {
	final RefreshPanel owner;
	RefreshPanelProgressListener(RefreshPanel refreshPanel) {
		owner = refreshPanel;
	}
	@Override
	public void onProgress(int requestId, int progress) {
		if (requestId == owner.requestId) {
			owner.checkCallDepth(requestId);
		}
	}
}
