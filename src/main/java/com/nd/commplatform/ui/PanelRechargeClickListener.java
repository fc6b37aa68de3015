/*
 * Click handler on the payment success screen that opens page id 1107 through PageRouter with no
 * extra argument.
 */
package com.nd.commplatform.ui;

import android.view.View;

class PanelRechargeClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View v)
    {
        PageRouter.showPage(1107, null);
    }

    final PaySuccessContent panel;

    PanelRechargeClickListener(PaySuccessContent paysuccesscontent)
    {
        panel = paysuccesscontent;
    }
}
