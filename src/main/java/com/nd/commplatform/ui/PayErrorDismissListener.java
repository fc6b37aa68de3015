/*
 * Positive button of the payment failure alert built by PayResultCallbackListener; it cancels the
 * alert and keeps a reference to that listener.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class PayErrorDismissListener
    implements android.content.DialogInterface.OnClickListener
{

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }

    final PayResultCallbackListener listener;

    PayErrorDismissListener(PayResultCallbackListener payresultcallbacklistener)
    {
        listener = payresultcallbacklistener;
    }
}
