/*
 * Turns the outcome of a purchase request into page changes and shared state. onResult passes the
 * value to onPayResult as a Double. On success, onPayResult updates the cached balance, stores a
 * successful NdVirtualPayResult in PayCallbackHolder and opens page 1303. On failure it records
 * -18003 and shows an alert that a touch outside cannot close.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;
import com.nd.commplatform.entry.NdVirtualPayResult;

/**
 * Finishes a purchase. Both outcomes first show the back button again and end loading, and both end with
 * removeCallbacks(2).
 */
final class PayResultCallbackListener extends NdCallbackListener
{

    public void onPayResult(int responseCode, Double buyNum)
    {
        page.backVisible = true;
        page.finishOuterFrame();
        page.updateLoading(false);
        if (responseCode == 0)
        {
            NdVirtualCurrencyBalance balance = BalanceCache.getInstance().getBalance();
            // The cached balance is changed only when one exists, and it takes the returned number
            // as its new amount.
            if (balance != null)
                balance.setAmount(buyNum.doubleValue());
            NdVirtualPayResult vpayResult = new NdVirtualPayResult();
            vpayResult.setSuccess(true);
            vpayResult.setResultCode(0);
            vpayResult.setPayInfo(page.buyInfo.getPayInfo());
            PayCallbackHolder.setPayResult(vpayResult);
            PayCallbackHolder.putEntry(2, 0);
            // A pending buy in BuyInfoCache is set to state 0 here, and to -2 in the failure
            // branch.
            if (BuyInfoCache.hasPending())
                BuyInfoCache.setState(0);
            PageRouter.showPage(1303, null);
        } else
        {
            PayCallbackHolder.putEntry(2, -18003);
            if (BuyInfoCache.hasPending())
                BuyInfoCache.setState(-2);
            String msg = getMessage();
            // A message from the callback comes first. Only when it is empty is a local text
            // chosen: the declined text for -4003, or the generic failure text for any other code.
            if (android.text.TextUtils.isEmpty(msg))
                if (responseCode == -4003)
                    msg = page.getContext().getString(StringRes.payDeclined);
                else
                    msg = page.getContext().getString(StringRes.payFailed);
            android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(page.getContext());
            dialogBuilder.setMessage(msg);
            dialogBuilder.setPositiveButton(StringRes.confirm, new PayErrorDismissListener(this));
            dialogBuilder.show().setCanceledOnTouchOutside(false);
        }
        page.removeCallbacks(2);
    }

    @Override
    public void onResult(int responseCode, Object value)
    {
        // The value must be a Double or null, because any other type makes this cast throw
        // ClassCastException.
        onPayResult(responseCode, (Double)value);
    }

    final PaymentContent page;

    PayResultCallbackListener(PaymentContent paymentcontent)
    {
        super();
        page = paymentcontent;
    }
}
