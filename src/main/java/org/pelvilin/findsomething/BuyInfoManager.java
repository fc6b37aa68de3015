/*
 * Starts coin purchases through NdCommplatform. loginThenPurchase logs in first when the platform
 * is not ready. purchaseCoins maps a store level to an item id, an item code and a coin count,
 * logs a start event, and requests the product with a VirtualPayCallback. requestProductList
 * fetches page 1 with up to 10 entries. initPrefs opens the buyInfo preferences, and
 * startPurchaseTimer schedules a repeating MainThreadTimerTask.
 */
package org.pelvilin.findsomething;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.entry.NdPagination;

import java.util.Timer;

import org.cocos2dx.lib.Cocos2dxActivity;

public class BuyInfoManager {
    static Timer purchaseTimer;

    static SharedPreferences prefs;
    static SharedPreferences.Editor prefsEditor;

    static {
        purchaseTimer = null;
    }

    static void initPrefs() {
        prefs = Cocos2dxActivity.instance.getSharedPreferences("buyInfo", 0);
        prefsEditor = prefs.edit();
    }

    public static void requestProductList(Context context) {
        NdPagination pageinfo = new NdPagination();
        pageinfo.setPage(1);
        pageinfo.setPageSize(10);
        int[] coinCounts = {750, 2400, 5000, 11000, 24000, 65000, 140000};
        NdCommplatform.getInstance().requestPagination(pageinfo, context,
                new PurchasedProductsCallback(context, coinCounts));
    }

    /**
     * level indexes coinCounts directly, so it must be 0 to 6 with small pay and 0 to 4 without.
     * Example: level 0 without small pay gives 5000 coins and itemIds[2]; with small pay it gives
     * 750 and itemIds[0].
     */
    public static void purchaseCoins(Context context, int level) {
        int[] coinCounts = {750, 2400, 5000, 11000, 24000, 65000, 140000};

        if (!GameLogic.isEnableSmallPay) {
            coinCounts = new int[]{5000, 11000, 24000, 65000, 140000};
        }

        // Without small pay the first two items are skipped, in itemIds and itemCodes alike.
        int item = GameLogic.isEnableSmallPay ? level : level + 2;
        String payId = GameLogic.itemIds[item];

        if (GameLogic.pendingFlag) {
            payId = "";
        }

        int coinCount = coinCounts[level];
        int itemCode = GameLogic.itemCodes[item];
        String productId = String.format("", coinCount);

        AnalyticKit.logEventWithLabelAndAcc("Start_Coin_Buy", productId, 1);

        int errCode = NdCommplatform.getInstance().requestProduct(
                payId,
                "Buy",
                1,
                context,
                new VirtualPayCallback(payId, context, coinCount, itemCode, productId));

        if (errCode != 0) {
            Toast.makeText(context, "Bad parameter", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The null check keeps repeated calls from creating more timers; the task first runs after
     * 2000 ms and then at a fixed rate every 5000 ms.
     */
    static void startPurchaseTimer() {
        if (purchaseTimer == null) {
            purchaseTimer = new Timer();
            purchaseTimer.scheduleAtFixedRate(new MainThreadTimerTask(), 2000, 5000);
        }
    }

    /**
     * When login is needed, LoginProcessListener receives the context and level for use after
     * login completes.
     */
    public static void loginThenPurchase(final Context context, final int level) {
        if (!NdCommplatform.getInstance().isReady()) {
            NdCommplatform.getInstance().login(context, new LoginProcessListener(context, level));
        } else {
            purchaseCoins(context, level);
        }
    }
}
