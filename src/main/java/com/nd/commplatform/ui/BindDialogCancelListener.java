/*
 * Closes the current view through PageRouter, with no action data, when the bind-success dialog is
 * cancelled. BindDialogOkListener triggers this too, so both exits of that dialog share this path.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class BindDialogCancelListener
    implements android.content.DialogInterface.OnCancelListener
{

    final BindAccountCallback2 parent;

    BindDialogCancelListener(BindAccountCallback2 bindaccountcallback2)
    {
        super();
        parent = bindaccountcallback2;
    }

    @Override
    public void onCancel(DialogInterface dialoginterface)
    {
        ActionData actiondata = (ActionData)null;
        PageRouter.closeView(actiondata);
    }
}
