/*
 * Progress hook for an AppIconRequest that calls checkCallDepth only for progress on its own
 * request id.
 */
package com.nd.commplatform.ui;

class ProgressListener implements RequestRunner.ProgressCallback {
	final AppIconRequest            owner;
	
	ProgressListener(AppIconRequest owner) {
		this.owner = owner;
	}
	
	public void onProgress(int arg1, int arg2) {
		if (arg1 == owner.requestId) {
			owner.checkCallDepth(arg1);
		}
	}
}
