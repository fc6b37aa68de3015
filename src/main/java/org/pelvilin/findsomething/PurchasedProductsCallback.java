/*
 * Walks the list of purchased products that are still unused. Each product whose id GameLogic
 * knows is used through requestPageDataWithId, with a ProductUseCallback that grants its coins.
 * Once any was found, BuyInfoManager's shared purchase timer is cancelled and cleared.
 */
package org.pelvilin.findsomething;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPurchasedProductInfo;

import java.util.List;

class PurchasedProductsCallback extends NdCallbackListener {
    private final Context context;
    private final int productIds[];

    PurchasedProductsCallback(Context callbackContext, int ids[])
    {
        super();
        context = callbackContext;
        productIds = ids;
    }

    public void onProductsLoaded(int i, NdPageList pageList)
    {
        // A nonzero status returns before the timer check, so the timer keeps running.
        if (i != 0)
        {
            return;
        }
        boolean consumed = false;

        for (NdPurchasedProductInfo productInfo : (List<NdPurchasedProductInfo>) pageList.getList()) {
            // Ids that GameLogic does not know give a negative index and are skipped.
            int j = GameLogic.indexOfItemId(productInfo.getProductId());
            if(j >= 0) {
                // The index j goes along so that ProductUseCallback can find that product's coin
                // count and sound.
                NdCommplatform.getInstance().requestPageDataWithId(productInfo.getProductId(), 1, null, context, new ProductUseCallback(this, productIds, j, context));
                consumed = true;
            }
        }

        // Stop polling once an unused purchase was found
        if(consumed && BuyInfoManager.purchaseTimer != null)
        {
            BuyInfoManager.purchaseTimer.cancel();
            BuyInfoManager.purchaseTimer = null;
        }
    }

    public void onResult(int i, Object obj)
    {
        onProductsLoaded(i, (NdPageList)obj);
    }
}
