/*
 * Download callback that passes each finished url and its success flag to
 * AdDatabase.removeMessage.
 */
package com.nd.commplatform.ui;

class ExitStateListener implements ImageLoader.LoadCallback {

	private final AdDatabase owner;

	ExitStateListener(AdDatabase database) {
		owner = database;
	}

	@Override
	public void onDownloadFinished(String url, boolean success) {
		owner.removeMessage(url, success);
	}

}
