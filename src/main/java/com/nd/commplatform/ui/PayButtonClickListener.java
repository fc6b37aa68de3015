/*
 * Pay button handler that uses two PlatformCore settings to choose what happens before an order is
 * submitted.
 */
package com.nd.commplatform.ui;

import android.view.View;

class PayButtonClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View v)
    {
        // Without auto-login, a password dialog comes first. With it, the balance setting chooses
        // between the plain input dialog and direct submission.
        if (!PlatformCore.getInstance().isAutoLoginEnabled())
        {
            dialog.showInputDialog();
            return;
        }
        if (PlatformCore.getInstance().isShowBalance())
            dialog.showPlainInputDialog();
        else
            dialog.submitOrder();
    }

    final PaymentContent dialog;

    PayButtonClickListener(PaymentContent paymentcontent)
    {
        dialog = paymentcontent;
    }
}
