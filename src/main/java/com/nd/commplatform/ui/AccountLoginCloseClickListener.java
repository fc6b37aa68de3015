/*
 * Closes the current view through PageRouter with a null argument on click, exactly as the cancel
 * handler does.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class AccountLoginCloseClickListener implements View.OnClickListener
{
	final AccountLoginView owner;

    AccountLoginCloseClickListener(AccountLoginView o)
    {
    	owner = o;
    }

    @Override
	public void onClick(View view)
    {
    	PageRouter.closeView(null);
    }
}
