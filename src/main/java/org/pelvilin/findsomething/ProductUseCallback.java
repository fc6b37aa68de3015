/*
 * Grants the coins for one earlier purchase as it is used; PurchasedProductsCallback makes one per
 * known product. On success it reads the coin count from productIds at the product's index, passes
 * it to NativeInfo.getMyID, plays that index's item sound, shows a toast and logs a Restore event.
 */
package org.pelvilin.findsomething;

import android.content.Context;
import android.widget.Toast;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdProductUseResult;

class ProductUseCallback extends NdCallbackListener {
    final PurchasedProductsCallback parent;
    private final int productIds[];
    private final int index;
    private final Context context;

    /**
     * ids and GameLogic.itemCodes are read at the same index i, which comes from
     * GameLogic.indexOfItemId, so both arrays need an entry at i.
     */
    ProductUseCallback(PurchasedProductsCallback purchasedProductsCallback, int ids[], int i, Context callbackContext)
    {
        super();
        parent = purchasedProductsCallback;
        productIds = ids;
        index = i;
        context = callbackContext;
    }

    public void onProductUsed(int i, NdProductUseResult useResult)
    {
        // A nonzero status, a null result or a false isSuccess() grants nothing and shows nothing.
        if(i != 0 || useResult == null || !useResult.isSuccess())
        {
            return;
        }
        // Example: with ids {100, 500} and index 1, 500 coins are passed on and the toast reports
        // 500.
        int buyCount = productIds[index];
        int code = GameLogic.itemCodes[index];
        NativeInfo.getMyID(buyCount);
        GameHelper.playSoundEffectId(code);
        Toast.makeText(context, String.format("成功购买%d个金币", new Object[] {
            Integer.valueOf(buyCount)
        }), Toast.LENGTH_LONG).show();
        AnalyticKit.logEventWithLabelAndAcc("Success_Coin_Buy", String.format("Restore %d coin", new Object[] {
            Integer.valueOf(buyCount)
        }), 1);
    }

    /**
     * obj must be an NdProductUseResult or the cast throws.
     */
    public void onResult(int i, Object obj)
    {
        onProductUsed(i, (NdProductUseResult)obj);
    }
}
