/*
 * On any editor action, moves focus to the phone input and returns true so the keyboard action
 * counts as handled.
 */
package com.nd.commplatform.ui;

import android.view.KeyEvent;
import android.widget.TextView;

final class EditorActionFocusListener implements TextView.OnEditorActionListener {
	final SubmitFragment owner;

	EditorActionFocusListener(SubmitFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		owner.phoneInput.requestFocus();
		return true;
	}
}
