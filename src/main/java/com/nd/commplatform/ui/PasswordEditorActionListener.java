/*
 * Any editor action submits, whatever its actionId; returning true marks the action as handled, so
 * the default editor handling does not run.
 */
package com.nd.commplatform.ui;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * An editor action on the register page's password field submits the registration.
 */
final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
	final RegisterContent2 owner;

	PasswordEditorActionListener(RegisterContent2 content) {
		owner = content;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		owner.submitRegister();
		return true;
	}
}
