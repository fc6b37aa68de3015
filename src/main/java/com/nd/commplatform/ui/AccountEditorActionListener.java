/*
 * On any editor action in the register page's account field, focus moves to its password field.
 * The owner's passwordInput must exist before the first action arrives.
 */
package com.nd.commplatform.ui;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * An editor action on the register page's account field moves on to the password field.
 */
final class AccountEditorActionListener implements TextView.OnEditorActionListener {
	final RegisterContent2 owner;

	AccountEditorActionListener(RegisterContent2 content) {
		owner = content;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		owner.passwordInput.requestFocus();
		// Returning true marks the action as handled, so the framework skips its default behavior
		// for it.
		return true;
	}
}
