/*
 * OK button of the bind-success dialog. It cancels the dialog rather than dismissing it, so
 * BindDialogCancelListener runs and closes the view.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class BindDialogOkListener
    implements android.content.DialogInterface.OnClickListener
{

    final BindAccountCallback2 parent;

    BindDialogOkListener(BindAccountCallback2 bindaccountcallback2)
    {
        super();
        parent = bindaccountcallback2;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.cancel();
    }
}
