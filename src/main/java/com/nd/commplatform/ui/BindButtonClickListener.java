/*
 * Routes a tap on the bind button by the page's existing binding record for its selected platform.
 * With no record it starts a new bind through bindAccount; with one it calls submitAccountInfo.
 */
package com.nd.commplatform.ui;

import android.view.View;

class BindButtonClickListener
    implements android.view.View.OnClickListener
{

    final ThirdPartyBindContent2 page;

    BindButtonClickListener(ThirdPartyBindContent2 content)
    {
        page = content;
    }

    @Override
    public void onClick(View view)
    {
        if(page.findBindedType(page.platform) == null)
        {
            page.bindAccount();
            return;
        } else
        {
            page.submitAccountInfo();
            return;
        }
    }
}
