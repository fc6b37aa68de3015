/*
 * Handles the login result for AccountLoginView: loading and the busy flag are cleared first, then
 * success changes the page and failure shows the error and re-enables the button.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class AccountLoginCallbackListener extends NdCallbackListener
{
	final AccountLoginView owner;

    AccountLoginCallbackListener(AccountLoginView o)
    {
    	owner = o;
    }

    @Override
	public void onResult(int result, Object obj)
    {
    	owner.updateLoading(false);
        LoginFlow.setBusy(false);
        if(result == 0)
        {
            PayCallbackHolder.putEntry(1, -31);
            PayCallbackHolder.putEntry(3, -31);

            if(owner.fromControlCenter)
            {
                PageRouter.setLoading(true);
            } else
            {
            	PageRouter.closeView(null);
            }
        } else
        {
        	// Re-enabling lets the user retry after any nonzero result.
        	ToastHelper.showError(this, owner.getContext(), result);
        	owner.loginButton.setEnabled(true);
        }
    }
}
