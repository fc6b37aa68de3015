/*
 * Runnable, posted after a failed page load, that asks the controller for its next page again.
 */
package com.nd.commplatform.ui;

final class RetryTask implements Runnable {
	final RetryUserListCallback owner;
	RetryTask(RetryUserListCallback callback) {
		owner = callback;
	}

	@Override
	public void run() {
		owner.owner.loadNextPage();
	}
}
