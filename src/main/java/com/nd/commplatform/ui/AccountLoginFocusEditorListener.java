/*
 * Moves focus to the owner's password input on any editor action, whatever the action id or key
 * event.
 */
package com.nd.commplatform.ui;

import android.view.KeyEvent;
import android.widget.TextView;

final class AccountLoginFocusEditorListener implements android.widget.TextView.OnEditorActionListener
{
	final AccountLoginView owner;

    AccountLoginFocusEditorListener(AccountLoginView o)
    {
    	owner = o;
    }

    @Override
    public boolean onEditorAction(TextView textview, int actionId, KeyEvent event)
    {
    	owner.passwordInput.requestFocus();
        // Returning true consumes the action.
        return true;
    }
}
