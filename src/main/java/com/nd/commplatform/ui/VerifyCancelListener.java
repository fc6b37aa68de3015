package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class VerifyCancelListener
    implements android.content.DialogInterface.OnClickListener
{

    final SecurityContent page;

    VerifyCancelListener(SecurityContent securitycontent)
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
