package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class DialogCancelListener3
    implements android.content.DialogInterface.OnClickListener
{

    final SecurityContent page;

    DialogCancelListener3(SecurityContent securitycontent)
    {
        super();
        page = securitycontent;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.cancel();
    }
}
