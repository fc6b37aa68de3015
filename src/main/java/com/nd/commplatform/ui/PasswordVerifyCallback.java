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
            listener.page.setLoading(false);
            PlatformCore.getInstance().setPasswordFlag(true);
            listener.page.refresh();
        } else
        {
            listener.page.setLoading(false);
            ToastHelper.showError(this, listener.page.getContext(), i);
        }
    }
}
