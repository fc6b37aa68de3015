/*
 * Runnable, posted after a successful page, that makes the retry callback's controller load its
 * next page.
 */
package com.nd.commplatform.ui;

final class NextPageTask implements Runnable {
	final RetryUserListCallback owner;
	NextPageTask(RetryUserListCallback callback) {
		owner = callback;
	}

	@Override
	public void run() {
		owner.owner.loadNextPage();
	}
}
