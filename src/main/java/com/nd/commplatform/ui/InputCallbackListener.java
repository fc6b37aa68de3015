/*
 * Receives the result of the password change started by ConfirmInputClickListener and updates the
 * payment page it reaches through that listener.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class InputCallbackListener extends NdCallbackListener
{

    @Override
    public void onResult(int i, Object obj)
    {
        dialog.dialog2.updateLoading(false);
        // On code 0, auto-login is turned on and the order is submitted; any other code is shown
        // as an error.
        if (i == 0)
        {
            PlatformCore.getInstance().setAutoLoginEnabled(true);
            dialog.dialog2.submitOrder();
            return;
        } else
        {
            ToastHelper.showError(this, dialog.dialog2.getContext(), i);
            return;
        }
    }

    final ConfirmInputClickListener dialog;

    InputCallbackListener(ConfirmInputClickListener confirminputclicklistener)
    {
        super();
        dialog = confirminputclicklistener;
    }
}
