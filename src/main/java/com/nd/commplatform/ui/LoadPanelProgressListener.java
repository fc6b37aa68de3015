/*
 * Progress for the load panel's current request calls checkCallDepth with that id. The progress
 * value is unused.
 */
package com.nd.commplatform.ui;

class LoadPanelProgressListener implements RequestListeners.ProgressCallback {
	final LoadPanel owner;
	LoadPanelProgressListener(LoadPanel loadPanel) {
		owner = loadPanel;	
	}
	@Override
	public void onProgress(int requestId, int progress) {
		if (requestId == owner.requestId) {
			owner.checkCallDepth(requestId);
		}
	}
}
