package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.widget.EditText;

final class PhoneBindClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final SecurityContent page;
    final EditText input;

    PhoneBindClickListener(SecurityContent securitycontent, EditText edittext)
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
        {
            PhoneBindCallback phonebindcallback = new PhoneBindCallback(this);
            page.setLoading(false);
            page.registerCallback(1, phonebindcallback, true);
            page.setLoading(true);
            PayPasswordCheckTask paypasswordchecktask = new PayPasswordCheckTask();
            paypasswordchecktask.startCheck(s, page.getContext(), phonebindcallback);
            dialoginterface.cancel();
        } else
        {
            ToastHelper.showToast(page.getContext(), page.getContext().getString(StringRes.input_empty));
        }
    }
}
