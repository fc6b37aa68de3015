/*
 * Grants the coins for one purchased item and confirms it. run scales the PlatformSDK.coinAmounts
 * entry, passes the result to NativeInfo.getMyID, plays the item's sound from GameLogic.itemCodes,
 * logs analytics and shows a toast.
 */
package org.pelvilin.findsomething;

import android.app.Activity;
import android.widget.Toast;

class CoinBuyToastRunnable implements Runnable {
    private final Activity activity;
    private final int itemIndex;

    CoinBuyToastRunnable(int itemIndex, Activity activity) {
        this.itemIndex = itemIndex;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The table value is multiplied by 1000. For an entry of 5, 5000 coins go to NativeInfo
        // and appear in both the label and the toast.
        int coins = PlatformSDK.coinAmounts[this.itemIndex] * 1000;
        int soundId = GameLogic.itemCodes[this.itemIndex];
        NativeInfo.getMyID(coins);
        GameHelper.playSoundEffectId(soundId);
        AnalyticKit.logEventWithLabelAndAcc("Success_Coin_Buy", String.format("Valtaren Buy %d coin", new Object[]{Integer.valueOf(coins)}), 1);
        // Creates a Toast, so run must execute on a thread with a Looper.
        Toast.makeText(this.activity, String.format("\u6210\u529f\u8d2d\u4e70%d\u4e2a\u91d1\u5e01", new Object[]{Integer.valueOf(coins)}), Toast.LENGTH_SHORT).show();
    }
}
