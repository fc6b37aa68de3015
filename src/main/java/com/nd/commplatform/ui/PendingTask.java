/*
 * Runnable that loads its controller's next page. owner must be assigned before run.
 */
package com.nd.commplatform.ui;

final class PendingTask implements Runnable {
	UserListController owner;
	
	@Override
	public void run() {
		owner.loadNextPage();	
	}
}
