/*
 * Handles the reply to a payment started from a BuyConfirmContent page. It makes the back control
 * visible, finishes the outer frame, stops the loading state and updates BalanceCache. The outcome
 * goes into BuyInfoCache when a buy is pending, or into PayCallbackHolder entry 2 otherwise.
 * Success opens page 1203 and failure shows a blocking message dialog. The page's callbacks under
 * key 2 are removed at the end on both paths.
 */
package com.nd.commplatform.ui;

import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;

final class BalanceQueryCallback extends NdCallbackListener
{

    final BuyConfirmContent page;

    BalanceQueryCallback(BuyConfirmContent buyconfirmcontent)
    {
        super();
        page = buyconfirmcontent;
    }

    @Override
    public void onResult(int i, Object obj)
    {
        onBalanceResult(i, (Double)obj);
    }

    public void onBalanceResult(int i, Double double1)
    {
        String s;
        page.backVisible = true;
        page.finishOuterFrame();
        page.updateLoading(false);
        BalanceCache.getInstance().updateBalance(double1);
        if(i == 0)
        {
            // On success a pending buy gets state 0; without one, entry 2 receives the result
            // code, which is 0 here.
            if(BuyInfoCache.hasPending())
                BuyInfoCache.setState(0);
            else
                PayCallbackHolder.putEntry(2, i);
            PageRouter.showPage(1203, null);
        } else
        {
            // On failure a pending buy gets state -2; otherwise entry 2 gets -18003, whatever the
            // actual code was.
            if(BuyInfoCache.hasPending())
                BuyInfoCache.setState(-2);
            else
                PayCallbackHolder.putEntry(2, -18003);
            // Fall back to a local message when the server sent none
            s = getMessage();
            if(TextUtils.isEmpty(s))
            {
                // Codes -4003 and -23002 have their own texts; every other code uses the generic
                // failure text.
                if(i == -4003)
                    s = page.getContext().getString(StringRes.pay_failed_4003);
                else
                if(i == -23002)
                    s = page.getContext().getString(StringRes.pay_failed_23002);
                else
                    s = page.getContext().getString(StringRes.pay_failed);
            }
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(page.getContext());
            builder.setMessage(s);
            builder.setPositiveButton(StringRes.confirm, new ErrorDismissListener(this));
            // Touching outside does not close the dialog, so it stays until the confirm button
            // cancels it.
            builder.show().setCanceledOnTouchOutside(false);
        }
        // This runs on both paths, after the dialog has been shown.
        page.removeCallbacks(2);
    }
}
