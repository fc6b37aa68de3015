/*
 * Grants a purchased coin amount taken from a caller-supplied array and confirms it. run reads
 * amounts[index], passes it to NativeInfo.getMyID, plays the sound id stored at the same index of
 * GameLogic.itemCodes, logs an analytics event and shows a short toast.
 */
package org.pelvilin.findsomething;

import android.app.Activity;
import android.widget.Toast;

class CoinBuyArrayToastRunnable implements Runnable {
    /**
     * The same index selects from this array and from GameLogic.itemCodes, so both must cover it,
     * or run throws ArrayIndexOutOfBoundsException.
     */
    private final int[] amounts;
    private final int index;
    private final Activity activity;

    CoinBuyArrayToastRunnable(int[] amounts, int index, Activity activity) {
        this.amounts = amounts;
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void run() {
        int coins = this.amounts[this.index];
        int soundId = GameLogic.itemCodes[this.index];
        NativeInfo.getMyID(coins);
        GameHelper.playSoundEffectId(soundId);
        // With amounts[index] = 500, the label reads "Valtaren Buy 500 coin" and the event is
        // counted once.
        AnalyticKit.logEventWithLabelAndAcc("Success_Coin_Buy", String.format("Valtaren Buy %d coin", new Object[]{Integer.valueOf(coins)}), 1);
        // Toast.makeText needs a Looper on the calling thread, so this runnable must run on one,
        // such as the main thread.
        Toast.makeText(this.activity, String.format("\u6210\u529f\u8d2d\u4e70%d\u4e2a\u91d1\u5e01", new Object[]{Integer.valueOf(coins)}), Toast.LENGTH_SHORT).show();
    }
}
