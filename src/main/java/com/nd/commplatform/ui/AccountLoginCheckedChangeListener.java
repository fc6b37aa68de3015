/*
 * Ties the login button to a checkbox: checked shows and enables it, unchecked disables it and
 * removes it from layout.
 */
package com.nd.commplatform.ui;

import android.view.View;
import android.widget.CompoundButton;

class AccountLoginCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener
{
	final AccountLoginView owner;

    AccountLoginCheckedChangeListener(AccountLoginView o)
    {
    	owner = o;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
    	owner.loginButton.setEnabled(flag);
    	owner.invalidate();
    	// GONE rather than INVISIBLE, so the button also gives up its space.
    	owner.loginButton.setVisibility(flag ? View.VISIBLE : View.GONE);
    }
}
