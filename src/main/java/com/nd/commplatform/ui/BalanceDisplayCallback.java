/*
 * Shows a freshly fetched balance on a BuyConfirmContent page. onResult casts the payload to
 * Double and passes it to onBalanceLoaded. That method clears the loading state and stores the
 * value in the shared BalanceCache. It then either writes the formatted amount into the page's
 * balance view or reports the error code.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class BalanceDisplayCallback extends NdCallbackListener
{

    final BuyConfirmContent page;

    BalanceDisplayCallback(BuyConfirmContent buyconfirmcontent)
    {
        super();
        page = buyconfirmcontent;
    }

    @Override
    public void onResult(int i, Object obj)
    {
        onBalanceLoaded(i, (Double)obj);
    }

    public void onBalanceLoaded(int i, Double double1)
    {
        page.updateLoading(false);
        BalanceCache.getInstance().updateBalance(double1);
        // The cache is updated even on failure or a null value; only code 0 with a non-null amount
        // is displayed, and anything else goes to the error toast.
        if(i == 0 && double1 != null)
        {
            String s = page.getContext().getString(StringRes.balance_format, new Object[] {
                Double.valueOf(double1.doubleValue())
            });
            page.balanceView.setText(s);
            page.colorDigits(page.balanceView, ColorRes.balance_text);
        } else
        {
            ToastHelper.showError(this, page.getContext(), i);
        }
    }
}
