/*
 * One click handler shared by the agreement text, login button and register button of
 * AccountLoginView, which tells them apart by identity against the owner's fields.
 */
package com.nd.commplatform.ui;

import android.view.View;

class AccountLoginButtonClickListener implements View.OnClickListener
{
	final AccountLoginView owner;

    AccountLoginButtonClickListener(AccountLoginView o)
    {
    	owner = o;
    }

    @Override
	public void onClick(View view)
    {
    	// Runs for every click, including views that match none of the branches.
    	PageRouter.hideKeyboard();
        if(view == owner.agreementText)
        {
        	PageRouter.showPage(1007, null);
        } else
        if(view == owner.loginButton)
        {
        	owner.doLogin();
        } else
        if(view == owner.registerButton)
        {
            if(owner.fromControlCenter)
            {
            	PageRouter.startLogin(owner.fromControlCenter);
            } else
            {
            	AccountLoginContent.openRegisterPage();
            }
        }
    }
}
