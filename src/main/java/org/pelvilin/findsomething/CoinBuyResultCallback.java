/*
 * Handles the use of a just-bought coin product for VirtualPayCallback: on success it passes the
 * coin count to NativeInfo.getMyID, plays a sound, shows a toast naming the product and logs a
 * Success_Coin_Buy event.
 */
package org.pelvilin.findsomething;

import android.content.Context;
import android.widget.Toast;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdProductUseResult;

class CoinBuyResultCallback extends NdCallbackListener {
    final VirtualPayCallback parent;
    private final int coinCount;
    private final int rewardAmount;
    private final Context context;
    private final String productName;

    /**
     * i is the coin count, j the id given to playSoundEffectId, and s the product name used in the
     * toast and as the event label.
     */
    CoinBuyResultCallback(VirtualPayCallback virtualPayCallback, int i, int j, Context callbackContext, String s)
    {
        super();
        parent = virtualPayCallback;
        coinCount = i;
        rewardAmount = j;
        context = callbackContext;
        productName = s;
    }

    /**
     * Only useResult.isSuccess() is checked. The status i is not, and useResult is dereferenced
     * without a null check.
     */
    public void onProductUseResult(int i, NdProductUseResult useResult)
    {
        if(useResult.isSuccess())
        {
            NativeInfo.getMyID(coinCount);
            GameHelper.playSoundEffectId(rewardAmount);
            Toast.makeText(context, String.format("成功购买%s", new Object[] {
                productName
            }), Toast.LENGTH_LONG).show();
            AnalyticKit.logEventWithLabelAndAcc("Success_Coin_Buy", productName, 1);
        }
    }

    /**
     * The SDK's generic callback lands here, and obj must be an NdProductUseResult or the cast
     * throws.
     */
    public void onResult(int i, Object obj)
    {
        onProductUseResult(i, (NdProductUseResult)obj);
    }
}
