/*
 * Confirm button of the payment-failure dialog shown by BalanceQueryCallback; it just cancels that
 * dialog, leaving the page as it is.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class ErrorDismissListener
    implements android.content.DialogInterface.OnClickListener
{

    final BalanceQueryCallback parent;

    ErrorDismissListener(BalanceQueryCallback balancequerycallback)
    {
        super();
        parent = balancequerycallback;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.cancel();
    }
}
