/*
 * Confirm button of the password dialog on a BuyConfirmContent page. It reads the entered text and
 * checks it with DateTimeUtil.isValidPassword. If valid, it registers a PasswordVerifyCallback on
 * the page and sends PlatformCore.changePassword with no old password. The dialog is cancelled
 * only once a request has been sent.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.widget.EditText;

final class PasswordVerifyClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final BuyConfirmContent page;
    final EditText input;

    PasswordVerifyClickListener(BuyConfirmContent buyconfirmcontent, EditText edittext)
    {
        super();
        page = buyconfirmcontent;
        input = edittext;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        String s = input.getText().toString();
        // Empty input and an invalid format each show a toast and leave the dialog open for
        // another try.
        if(s != null && s.length() != 0)
            if(!DateTimeUtil.isValidPassword(s))
            {
                ToastHelper.showToast(page.getContext(), StringRes.password_format_invalid);
            } else
            {
                PasswordVerifyCallback passwordverifycallback = new PasswordVerifyCallback(this);
                // Loading is switched off, the callback is registered under key 1, and loading is
                // switched back on, all before the request starts.
                page.updateLoading(false);
                page.addUniqueCallback(1, passwordverifycallback, true);
                page.updateLoading(true);
                PlatformCore.getInstance().changePassword(null, s, page.getContext(), passwordverifycallback);
                dialoginterface.cancel();
            }
        else
            ToastHelper.showToast(page.getContext(), page.getContext().getString(StringRes.input_empty));
    }
}
