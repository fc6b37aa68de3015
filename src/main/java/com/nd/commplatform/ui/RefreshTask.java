/*
 * Runnable that flags the controller as loading, then asks it to load more rows.
 */
package com.nd.commplatform.ui;

final class RefreshTask implements Runnable {
	final UserListCallback owner;
	RefreshTask(UserListCallback listCallback) {
		owner = listCallback;
	}

	@Override
	public void run() {
		owner.host.loading = true;
		owner.host.loadMore();			
	}
}
