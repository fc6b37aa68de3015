/*
 * Positive button of the unbind confirmation dialog from PlatformItemClickListener. It passes the
 * account type, as a decimal string, and the account name to the list page's requestPlatformLogin.
 * It then cancels the dialog.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

import com.nd.commplatform.entry.NdThirdAccountTypeInfo;

final class UnbindConfirmListener
    implements android.content.DialogInterface.OnClickListener
{

    final PlatformItemClickListener owner;
    final NdThirdAccountTypeInfo info;

    UnbindConfirmListener(PlatformItemClickListener platformitemclicklistener, NdThirdAccountTypeInfo ndthirdaccounttypeinfo)
    {
        super();
        owner = platformitemclicklistener;
        info = ndthirdaccounttypeinfo;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        owner.page.requestPlatformLogin((new StringBuilder()).append(info.getAccountType()).toString(), info.getAccountName());
        dialoginterface.cancel();
    }
}
