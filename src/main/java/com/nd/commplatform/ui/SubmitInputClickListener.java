/*
 * Confirm-button handler for the payment password dialog. An empty entry gives a toast; otherwise
 * a PayPasswordCheckTask checks the text, reporting to a SubmitCallbackListener, and the dialog is
 * closed.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.widget.EditText;

final class SubmitInputClickListener
    implements android.content.DialogInterface.OnClickListener
{

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        String password = input.getText().toString();
        if (password == null || password.length() == 0)
        {
            ToastHelper.showToast(dialog2.getContext(), dialog2.getContext().getString(StringRes.input_empty));
            return;
        } else
        {
            com.nd.commplatform.ui.SubmitCallbackListener submitcallbacklistener = new SubmitCallbackListener(this);
            // The listener is registered in slot 1 between turning loading off and turning it on,
            // so it is in place before the check starts.
            dialog2.updateLoading(false);
            dialog2.addUniqueCallback(1, submitcallbacklistener, true);
            dialog2.updateLoading(true);
            (new PayPasswordCheckTask()).startCheck(password, dialog2.getContext(), submitcallbacklistener);
            dialog.cancel();
            return;
        }
    }

    final PaymentContent dialog2;
    final EditText input;

    SubmitInputClickListener(PaymentContent paymentcontent, EditText edittext)
    {
        dialog2 = paymentcontent;
        input = edittext;
    }
}
