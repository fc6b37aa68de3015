/*
 * Handles coins earned from the reward wall: it logs a GetCoinFromRewardWall event with the
 * amount, passes the amount to NativeInfo.getMyID, plays sound 201 and shows a localized alert
 * with the count.
 */
package org.pelvilin.findsomething;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

class RewardWallListener implements AdListener2 {
    final FindSomething app;

    RewardWallListener(FindSomething findSomething)
    {
        app = findSomething;
    }

    public void showAd(Context context, int i)
    {
        // The amount goes into the event as a decimal string, e.g. 30 becomes "30" under the key
        // Coin.
        Map<String, String> attribs = new HashMap<>();
        attribs.put("Coin", String.format("%d", new Object[] {
            Integer.valueOf(i)
        }));
        AnalyticKit.logEventWithAttribs("GetCoinFromRewardWall", attribs);
        NativeInfo.getMyID(i);
        GameHelper.playSoundEffectId(201);
        GameHelper.ShowAlertView(context, String.format(GameHelper.getLocaleString("Conguaduations! You get %d coins from reward wall!"),
            new Object[] {
                Integer.valueOf(i)
            }));
    }
}
