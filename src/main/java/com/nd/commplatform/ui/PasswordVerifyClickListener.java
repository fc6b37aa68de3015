package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.widget.EditText;

final class PasswordVerifyClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final SecurityContent page;
    final EditText input;

    PasswordVerifyClickListener(SecurityContent securitycontent, EditText edittext)
    {
        super();
        page = securitycontent;
        input = edittext;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        String s = input.getText().toString();
        if(s != null && s.length() != 0)
            if(!DateTimeUtil.isValidPassword(s))
            {
                ToastHelper.showToast(page.getContext(), StringRes.password_format_invalid);
            } else
            {
                PasswordVerifyCallback passwordverifycallback = new PasswordVerifyCallback(this);
                page.setLoading(false);
                page.registerCallback(1, passwordverifycallback, true);
                page.setLoading(true);
                PlatformCore.getInstance().changePassword(null, s, page.getContext(), passwordverifycallback);
                dialoginterface.cancel();
            }
        else
            ToastHelper.showToast(page.getContext(), page.getContext().getString(StringRes.input_empty));
    }
}
