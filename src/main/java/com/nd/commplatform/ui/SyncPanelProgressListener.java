/*
 * Progress on the sync panel's current request calls checkCallDepth with the request id. The
 * progress amount goes unused.
 */
package com.nd.commplatform.ui;

class SyncPanelProgressListener implements RequestListeners.ProgressCallback {
	final SyncPanel owner;
	SyncPanelProgressListener(SyncPanel syncPanel) {
		owner = syncPanel;
	}
	@Override
	public void onProgress(int requestId, int progress) {
		if (requestId == owner.requestId) {
			owner.checkCallDepth(requestId);
		}
	}
}
