/*
 * Grants coins won through a reward activity. On success it passes the reward amount to
 * NativeInfo.getMyID, plays a sound, shows an alert with the amount and logs the amount as the
 * analytics value. Cancel and error do nothing.
 */
package org.pelvilin.findsomething;

import android.app.Activity;

import com.valtaren.paysdk.pay.ErrorCode;
import com.valtaren.paysdk.pay.ValtarenRewardListener;
import com.valtaren.paysdk.pay.RewardInfo;

class RewardListener implements ValtarenRewardListener {
    private final Activity activity;

    RewardListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(ErrorCode errorCode) {
    }

    @Override
    public void onSuccess(RewardInfo rewardInfo) {
        int coins = rewardInfo.getAmount();
        // Always uses entry 0 of GameLogic.itemCodes, whatever the reward amount.
        int soundId = GameLogic.itemCodes[0];
        NativeInfo.getMyID(coins);
        GameHelper.playSoundEffectId(soundId);
        GameHelper.ShowAlertView(this.activity, String.format("\u901a\u8fc7\u6d3b\u52a8\u5f97\u5230%d\u91d1\u5e01", new Object[]{Integer.valueOf(coins)}));
        // The coin count is passed as the event's value, so a 300-coin reward adds 300 under the
        // "amount" label.
        AnalyticKit.logEventWithLabelAndAcc("RK_SendCoin", "amount", coins);
    }
}
