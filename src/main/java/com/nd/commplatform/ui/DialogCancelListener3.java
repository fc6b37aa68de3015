/*
 * Dialog button listener for a BuyConfirmContent page that only cancels its dialog, which also
 * fires any cancel listener set on that dialog.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class DialogCancelListener3
    implements android.content.DialogInterface.OnClickListener
{

    final BuyConfirmContent page;

    DialogCancelListener3(BuyConfirmContent buyconfirmcontent)
    {
        super();
        page = buyconfirmcontent;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.cancel();
    }
}
