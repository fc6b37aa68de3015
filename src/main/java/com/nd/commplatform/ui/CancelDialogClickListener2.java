/*
 * Cancels the dialog whose button was pressed, for any button index, and keeps a reference to the
 * payment page it was built for.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class CancelDialogClickListener2
    implements android.content.DialogInterface.OnClickListener
{

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }

    final PaymentContent dialog2;

    CancelDialogClickListener2(PaymentContent paymentcontent)
    {
        dialog2 = paymentcontent;
    }
}
