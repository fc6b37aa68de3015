/*
 * Turns offer-wall points into in-game coins. showWall logs the start and opens the wall.
 * grantPoints, which PlayerEditViewActivity calls on pause and resume, spends the whole remaining
 * balance at once and hands the amount to the listener stored by setListener. init and release do
 * nothing, and isEnabled returns true regardless of the static flags.
 */
package org.pelvilin.findsomething;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import net.youmi.android.offers.OffersManager;
import net.youmi.android.offers.PointsManager;

public class RewardWallKit {
    static boolean enabled = true;
    static boolean pointsEnabled = true;
    
    static AdListener2 listener = null;
    

    public static void init() {
    }

    public static void release() {
    }
    
    public static void showWall(Context ctx) {
        AnalyticKit.logEventWithLabelAndAcc("StartRewardWall", "Youmi", 1);
        OffersManager.getInstance(ctx).showOffersWall();
    }
    
    
    public static void setListener(Context ctx, AdListener2 listener) {
        RewardWallKit.listener = listener;
    }
    
    public static void grantPoints(Context ctx) {
        // 查询当前剩余的积分
        int amount = PointsManager.getInstance(ctx).queryPoints();
        // 将获取到的剩余积分进行消费
        if (amount > 0 && PointsManager.getInstance(ctx).spendPoints(amount)){
            // Runs only when points exist and spendPoints returned true. With 30 points, the event
            // carries Coin "30" and showAd gets 30. setListener must have run before this, because
            // the listener is called unchecked.
            Map<String, String> params = new HashMap<String, String>();
            params.put("Coin", String.format("%d", amount));
            params.put("Channel", "Youmi");
            AnalyticKit.logEventWithAttribs("GetCoinFromRewardWall", params);
            
            listener.showAd(ctx, amount);
        }
    }
    
    public static boolean isEnabled() {
        return true;
    }
}
