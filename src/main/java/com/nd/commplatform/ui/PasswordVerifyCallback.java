/*
 * Handles the reply to the password request sent by PasswordVerifyClickListener. On code 0 it
 * stops the page's loading state, turns auto-login on and continues the payment with pay(). Any
 * other code stops loading and shows the error for that code.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class PasswordVerifyCallback extends NdCallbackListener
{

    final PasswordVerifyClickListener listener;

    PasswordVerifyCallback(PasswordVerifyClickListener passwordverifyclicklistener)
    {
        super();
        listener = passwordverifyclicklistener;
    }

    @Override
    public void onResult(int i, Object obj)
    {
        if(i == 0)
        {
            listener.page.updateLoading(false);
            PlatformCore.getInstance().setAutoLoginEnabled(true);
            listener.page.pay();
        } else
        {
            listener.page.updateLoading(false);
            ToastHelper.showError(this, listener.page.getContext(), i);
        }
    }
}
