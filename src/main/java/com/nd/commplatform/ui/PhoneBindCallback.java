/*
 * Handles the reply of the PayPasswordCheckTask started by PhoneBindClickListener. It always stops
 * the page's loading state and logs the code. Code 0 then continues the payment with pay(), and
 * any other code shows the error for that code.
 */
package com.nd.commplatform.ui;

import android.util.Log;

import com.nd.commplatform.NdCallbackListener;

final class PhoneBindCallback extends NdCallbackListener
{

    final PhoneBindClickListener listener;

    PhoneBindCallback(PhoneBindClickListener phonebindclicklistener)
    {
        super();
        listener = phonebindclicklistener;
    }

    @Override
    public void onResult(int i, Object obj)
    {
        listener.page.updateLoading(false);
        Log.d("MainActivity", ";responseCode=" + String.valueOf(i));
        if(i == 0)
        {
            listener.page.pay();
            return;
        } else
        {
            ToastHelper.showError(this, listener.page.getContext(), i);
            return;
        }
    }
}
