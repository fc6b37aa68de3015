/*
 * Static entry points for showing ads from the game, built around the Cocos2dxActivity instance
 * and several ad SDKs. initAds must run first, because it creates the mogoInterstitial and
 * vtimeAdView that later calls use. adDisabled sends showRewardAd to the interstitial path and
 * turns showVTimeAd into a no-op.
 */
package org.pelvilin.findsomething;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.Rennovio.Adon.SDK.VTimeSDKAdView;
import com.adsmogo.interstitial.AdsMogoInterstitial;
import com.dorvarex.escore.plaque.PlaqueSDK;

import net.youmi.android.AdManager;
import net.youmi.android.offers.OffersManager;
import net.youmi.android.spot.SpotManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AdHelper {
    static AdsMogoInterstitial mogoInterstitial;
    static VTimeSDKAdView vtimeAdView;
    static boolean adDisabled;

    public static void initAds() {

        // 有米
        AdManager.getInstance(Cocos2dxActivity.instance).init("", "", false);
        SpotManager.getInstance(Cocos2dxActivity.instance).loadSpotAds();
        OffersManager.getInstance(Cocos2dxActivity.instance).onAppLaunch();

        // The listener is attached right after construction, so callbacks from this interstitial
        // reach AdsMoGoInterstitialListener.
        mogoInterstitial = new AdsMogoInterstitial(Cocos2dxActivity.instance, "", true);
        mogoInterstitial.setListener(new AdsMoGoInterstitialListener());

        // VTime
        vtimeAdView = new VTimeSDKAdView(Cocos2dxActivity.instance);
        vtimeAdView.setVTimeSDKListenr(new VTimeAdListener());

    }

    /**
     * Calls GameHelper.getSurfaceView before showing the plaque ad with argument 2.
     */
    public static void showPlaqueAd(Context ctx) {
        GameHelper.getSurfaceView(ctx);
        PlaqueSDK.getInstance(ctx, null).show(2);
    }

    public static void showInterstitialAd(Context ctx, int index) {
        // Posting to the main looper makes MogoAdRunnable run on the UI thread, whichever thread
        // calls this.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new MogoAdRunnable(ctx));
    }

    /**
     * Pairs with the onAppLaunch call in initAds.
     */
    public static void exitAds() {
        OffersManager.getInstance(Cocos2dxActivity.instance).onAppExit();
    }

    public static void showSpotAd(Context ctx) {
        SpotManager.getInstance(ctx).showSpotAds(ctx);
    }

    /**
     * When enabled, passes NativeInfo.getLevelNum() as the level and reads the app key and secret
     * from GameLogic meta strings; when disabled, falls back to showInterstitialAd with level as
     * the index.
     */
    public static void showRewardAd(Context ctx, int level) {
        if (!adDisabled) {
            vtimeAdView.initWithInterval(ctx, GameLogic.getMetaString("vtimeAppKey"), GameLogic.getMetaString("vtimeAppSecret"), NativeInfo.getLevelNum());
        } else {
            showInterstitialAd(ctx, level);
        }
    }

    public static void showVTimeAd(Context ctx, int type) {
        if (!adDisabled) {
            vtimeAdView.init(ctx, GameLogic.getMetaString("vtimeAppKey"), GameLogic.getMetaString("vtimeAppSecret"));
        }
    }
}
