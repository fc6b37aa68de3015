/*
 * Confirm-button handler for a password entry dialog on the payment page. After checking the typed
 * text, it registers an InputCallbackListener, turns the loading state on and asks PlatformCore to
 * change the password. It then closes the entry dialog.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * The entry must be non-empty and pass isValidInput before it is sent to changePassword.
 */
final class ConfirmInputClickListener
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
        }
        if (!DateTimeUtil.isValidInput(password))
        {
            ToastHelper.showToast(dialog2.getContext(), StringRes.password_format_invalid);
            return;
        } else
        {
            com.nd.commplatform.ui.InputCallbackListener inputcallbacklistener = new InputCallbackListener(this);
            // Loading is reset to off and the listener is put in slot 1 through addUniqueCallback.
            // Only then is loading turned on, so the callback is registered before the request
            // starts.
            dialog2.updateLoading(false);
            dialog2.addUniqueCallback(1, inputcallbacklistener, true);
            dialog2.updateLoading(true);
            PlatformCore.getInstance().changePassword(null, password, dialog2.getContext(), inputcallbacklistener);
            dialog.cancel();
            return;
        }
    }

    final PaymentContent dialog2;
    final EditText input;

    ConfirmInputClickListener(PaymentContent paymentcontent, EditText edittext)
    {
        dialog2 = paymentcontent;
        input = edittext;
    }
}
