/*
 * Click handler that closes the current view through PageRouter.closeView, passing no action data,
 * whatever view was clicked.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class ClearOnClickListener implements View.OnClickListener {
	final FriendSectionPage owner;

	ClearOnClickListener(FriendSectionPage friendsectionpage) {
		super();
		owner = friendsectionpage;
	}

	@Override
	public void onClick(View view) {
		PageRouter.closeView((ActionData)null);
	}
}
