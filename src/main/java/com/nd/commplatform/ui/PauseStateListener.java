/*
 * Download callback that forwards each url and its success flag to AdDatabase.removeRecord.
 */
package com.nd.commplatform.ui;

class PauseStateListener implements ImageLoader.LoadCallback {

	private final AdDatabase owner;

	PauseStateListener(AdDatabase db) {
		owner = db;
	}

	@Override
	public void onDownloadFinished(String url, boolean success) {
		owner.removeRecord(url, success);
	}

}
