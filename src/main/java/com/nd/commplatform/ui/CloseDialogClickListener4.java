/*
 * A dialog button handler that cancels its own dialog on every press and holds the payment page
 * passed to its constructor.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class CloseDialogClickListener4
    implements android.content.DialogInterface.OnClickListener
{

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }

    final PaymentContent dialog2;

    CloseDialogClickListener4(PaymentContent paymentcontent)
    {
        dialog2 = paymentcontent;
    }
}
