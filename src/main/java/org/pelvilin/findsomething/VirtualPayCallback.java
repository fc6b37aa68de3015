/*
 * Handles the result of a virtual-currency payment. Status 0 uses the bought product through
 * requestPageDataWithId with a CoinBuyResultCallback that grants the coins. Any other status shows
 * the result's message when there is one and starts BuyInfoManager's purchase timer.
 */
package org.pelvilin.findsomething;

import android.content.Context;
import android.widget.Toast;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.entry.NdVirtualPayResult;

class VirtualPayCallback extends NdCallbackListener {
    private final String productId;
    private final Context context;
    private final int coinCount;
    private final int productCount;
    private final String productName;

    /**
     * s is the product id to use, i the coin count, j the value CoinBuyResultCallback plays as a
     * sound, and s1 the product name for its toast.
     */
    VirtualPayCallback(String s, Context callbackContext, int i, int j, String s1)
    {
        super();
        productId = s;
        context = callbackContext;
        coinCount = i;
        productCount = j;
        productName = s1;
    }

    public void onVirtualPayResult(int i, NdVirtualPayResult payResult)
    {
        if(i == 0)
        {
            NdCommplatform.getInstance().requestPageDataWithId(productId, 1, null, context, new CoinBuyResultCallback(this, coinCount, productCount, context, productName));
        } else
        {
            if(payResult != null)
            {
                // The result's own text is shown when present.
                Toast.makeText(context, payResult.getMessage(), Toast.LENGTH_SHORT).show();
            } else
            {
                switch(i)
                {
                default:
                    break;
                }
            }
            // Every nonzero status starts the timer, and PurchasedProductsCallback cancels it once
            // it finds a purchase to use.
            BuyInfoManager.startPurchaseTimer();
        }
    }

    public void onResult(int i, Object obj)
    {
        onVirtualPayResult(i, (NdVirtualPayResult)obj);
    }
}
