/*
 * Click handler on the payment success screen that refreshes the current page through PageRouter,
 * whatever view was clicked.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class PanelClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View v)
    {
        PageRouter.refresh();
    }

    final PaySuccessContent panel;

    PanelClickListener(PaySuccessContent paysuccesscontent)
    {
        panel = paysuccesscontent;
    }
}
