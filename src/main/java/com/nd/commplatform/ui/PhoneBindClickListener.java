/*
 * Confirm button of an input dialog on a BuyConfirmContent page. Non-empty text is passed to a new
 * PayPasswordCheckTask, with a PhoneBindCallback registered on the page under key 1, and the
 * dialog is cancelled. Empty text shows a toast and keeps the dialog open.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.widget.EditText;

final class PhoneBindClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final BuyConfirmContent page;
    final EditText input;

    PhoneBindClickListener(BuyConfirmContent buyconfirmcontent, EditText edittext)
    {
        super();
        page = buyconfirmcontent;
        input = edittext;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        String s = input.getText().toString();
        if(s != null && s.length() != 0)
        {
            PhoneBindCallback phonebindcallback = new PhoneBindCallback(this);
            // Same order as in PasswordVerifyClickListener: loading off, register the callback,
            // loading on, then start the check.
            page.updateLoading(false);
            page.addUniqueCallback(1, phonebindcallback, true);
            page.updateLoading(true);
            PayPasswordCheckTask paypasswordchecktask = new PayPasswordCheckTask();
            paypasswordchecktask.startCheck(s, page.getContext(), phonebindcallback);
            dialoginterface.cancel();
        } else
        {
            ToastHelper.showToast(page.getContext(), page.getContext().getString(StringRes.input_empty));
        }
    }
}
