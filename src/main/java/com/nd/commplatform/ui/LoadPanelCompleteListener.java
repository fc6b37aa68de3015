/*
 * A nonzero completion result for the load panel's current request reaches its response as -2.
 * Other completions are ignored.
 */
package com.nd.commplatform.ui;

class LoadPanelCompleteListener implements RequestListeners.CompleteCallback {
	final LoadPanel owner;
	LoadPanelCompleteListener(LoadPanel loadPanel) {
		owner = loadPanel;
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
