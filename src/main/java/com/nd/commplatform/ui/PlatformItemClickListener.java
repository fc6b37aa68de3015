/*
 * Handles taps on a platform row of ThirdPartyListContent; the row's tag must hold its
 * NdThirdPartyPlatform. A platform without a bound record opens a bind page. A bound one asks for
 * confirmation and hands unbinding to UnbindConfirmListener. The platform of the cached account is
 * excluded.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.view.View;

import com.nd.commplatform.entry.NdThirdAccountTypeInfo;
import com.nd.commplatform.entry.NdThirdPartyPlatform;

class PlatformItemClickListener
    implements android.view.View.OnClickListener
{

    final ThirdPartyListContent page;

    PlatformItemClickListener(ThirdPartyListContent thirdpartylistcontent)
    {
        page = thirdpartylistcontent;
    }

    @Override
    public void onClick(View view)
    {
        NdThirdPartyPlatform ndthirdpartyplatform = (NdThirdPartyPlatform)view.getTag();
        NdThirdAccountTypeInfo ndthirdaccounttypeinfo = page.findBindedType(ndthirdpartyplatform);
        // A missing record or one not flagged bound leads to binding; the ActionData carries the
        // platform and the page's current bound list, and bind type 1 opens page 1116 while any
        // other type opens 1118.
        if(ndthirdaccounttypeinfo == null || !ndthirdaccounttypeinfo.isBound())
        {
            ActionData actiondata = new ActionData(4004);
            actiondata.put("platform", view.getTag());
            actiondata.put("binded", page.bindedList);
            if(ndthirdpartyplatform.getBindType() == 1)
                PageRouter.showPage(1116, actiondata);
            else
                PageRouter.showPage(1118, actiondata);
            return;
        }
        // The account currently in use cannot be unbound
        NdThirdAccountTypeInfo ndthirdaccounttypeinfo1 = BalanceCache.getInstance().getCachedAccount();
        // The match is textual: the account type as a string against the platform id, so type 3
        // matches id "3" but not "03"; a match returns without any dialog.
        if(ndthirdaccounttypeinfo1 != null && String.valueOf(ndthirdaccounttypeinfo1.getAccountType()).equals(ndthirdpartyplatform.getPlatformId()))
            return;
        // The second format argument is always an empty string.
        Object obj = page.getResources().getString(StringRes.third_unbind_confirm, new Object[] {
            ndthirdpartyplatform.getPlatformName(), ""
        });
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(page.getContext());
        builder.setMessage(((CharSequence) (obj)));
        builder.setPositiveButton(StringRes.confirm, new UnbindConfirmListener(this, ndthirdaccounttypeinfo));
        // The cancel button has no listener, so it only closes the dialog; outside touches are
        // ignored.
        builder.setNegativeButton(StringRes.cancel, null);
        AlertDialog alertdialog = builder.show();
        alertdialog.setCanceledOnTouchOutside(false);
    }
}
