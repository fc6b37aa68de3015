/*
 * Click handler that forwards every click to the owner's clearButton through performClick, so that
 * button's own listener runs.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class EditClickListener implements View.OnClickListener {
	final MessageEditContent owner;

	EditClickListener(MessageEditContent messageeditcontent) {
		super();
		owner = messageeditcontent;
	}

	@Override
	public void onClick(View view) {
		owner.clearButton.performClick();
	}
}
