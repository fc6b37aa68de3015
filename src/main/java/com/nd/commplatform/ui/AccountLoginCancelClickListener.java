/*
 * Click handler that closes the current view through PageRouter with a null argument, without
 * reading its owner.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class AccountLoginCancelClickListener implements View.OnClickListener
{
	final AccountLoginView owner;

    AccountLoginCancelClickListener(AccountLoginView o)
    {
    	owner = o;
    }

    @Override
    public void onClick(View view)
    {
    	PageRouter.closeView(null);
    }
}
