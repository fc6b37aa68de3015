/*
 * Receives the result of the payment password check started by SubmitInputClickListener and acts
 * on the payment page reached through it.
 */
package com.nd.commplatform.ui;

import android.util.Log;

import com.nd.commplatform.NdCallbackListener;

final class SubmitCallbackListener extends NdCallbackListener
{

    @Override
    public void onResult(int i, Object obj)
    {
        dialog.dialog2.updateLoading(false);
        Log.d("MainActivity", ";responseCode=" + String.valueOf(i));
        // The code is logged first. Then code 0 submits the order, and any other code is shown as
        // an error.
        if (i == 0)
        {
            dialog.dialog2.submitOrder();
            return;
        } else
        {
            ToastHelper.showError(this, dialog.dialog2.getContext(), i);
            return;
        }
    }

    final SubmitInputClickListener dialog;

    SubmitCallbackListener(SubmitInputClickListener submitinputclicklistener)
    {
        super();
        dialog = submitinputclicklistener;
    }
}
