/*
 * Click handler that, on any click, opens the friend section page through the static
 * FriendSectionPage.openSectionPage.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {
	final MessageEditContent owner;

	ClearClickListener(MessageEditContent messageeditcontent) {
		super();
		owner = messageeditcontent;
	}

	@Override
	public void onClick(View view) {
		FriendSectionPage.openSectionPage();
	}
}
