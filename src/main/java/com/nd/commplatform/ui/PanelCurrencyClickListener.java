package com.nd.commplatform.ui;

import android.view.View;

class PanelCurrencyClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View v)
    {
        // With an active BuyInfoCache the panel is reopened; otherwise the page is only refreshed.
        if (BuyInfoCache.isActive())
        {
            BuyInfoCache.openPanel();
            return;
        } else
        {
            PageRouter.refresh();
            return;
        }
    }

    final PaySuccessContent panel;

    PanelCurrencyClickListener(PaySuccessContent paysuccesscontent)
    {
        panel = paysuccesscontent;
    }
}
