package com.nd.commplatform.ui;

import android.view.View;

class PanelCurrencyClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View v)
    {
        // A pending buy returns to the page that started it; otherwise the page is only refreshed.
        if (BuyInfoCache.hasPending())
        {
            BuyInfoCache.finishPay();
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
