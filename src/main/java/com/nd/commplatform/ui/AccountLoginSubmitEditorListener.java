/*
 * Submits the login form on any editor action by simulating a click on the owner's login button,
 * so that button's click listener runs.
 */
package com.nd.commplatform.ui;

import android.view.KeyEvent;
import android.widget.TextView;

final class AccountLoginSubmitEditorListener implements android.widget.TextView.OnEditorActionListener
{
	final AccountLoginView owner;

    AccountLoginSubmitEditorListener(AccountLoginView o)
    {
    	owner = o;
    }

    @Override
	public boolean onEditorAction(TextView textview, int actionId, KeyEvent event)
    {
    	owner.loginButton.performClick();
        return true;
    }
}
