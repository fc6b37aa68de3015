/*
 * On any editor action, clicks the send button, so submitting from the keyboard takes the same
 * path as a tap.
 */
package com.nd.commplatform.ui;

import android.view.KeyEvent;
import android.widget.TextView;

final class EditorActionSubmitListener implements TextView.OnEditorActionListener {
	final SubmitFragment owner;

	EditorActionSubmitListener(SubmitFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		owner.sendButton.performClick();
		return true;
	}
}
