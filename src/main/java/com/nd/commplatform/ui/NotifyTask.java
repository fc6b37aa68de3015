/*
 * Runnable that tells the controller's adapter its data changed, so the list redraws its rows.
 */
package com.nd.commplatform.ui;

final class NotifyTask implements Runnable {
	final UserListController owner;
	NotifyTask(UserListController controller) {
		owner = controller;
	}

	@Override
	public void run() {
		owner.adapter.notifyDataSetChanged();
	}
}
