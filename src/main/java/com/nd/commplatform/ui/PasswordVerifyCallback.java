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
    public void callback(int i, Object obj)
    {
        if(i == 0)
        {
            listener.page.updateLoading(false);
            PlatformCore.getInstance().setAutoLoginEnabled(true);
            listener.page.pay();
        } else
        {
            listener.page.updateLoading(false);
            ToastHelper2.showError(this, listener.page.getContext(), i);
        }
    }
}
