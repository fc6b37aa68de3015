/*
 * Logs each interstitial ad event reported by the AdsMogo SDK and takes no other action. It holds
 * no state, so one instance can serve every callback in any order.
 */
package org.pelvilin.findsomething;

import android.util.Log;

import com.adsmogo.util.L;

class AdsMoGoInterstitialListener implements com.adsmogo.interstitial.AdsMogoInterstitialListener {
    AdsMoGoInterstitialListener() {
    }

    /**
     * Failure, readiness and success go through android.util.Log at warning level, while the other
     * events go only through L.debug. The 0 returned here and on success is the only value handed
     * back to the SDK.
     */
    @Override
    public int onInterstitialFailed() {
        Log.w("AdsMoGo", "=====onInterstitialFailed=====!");
        return 0;
    }

    @Override
    public void onInterstitialStartReady(String info) {
        L.debug("AdsMoGo", "=====onInterstitialStartReady=====:" + info);
    }

    @Override
    public void onInterstitialReadyed(String info) {
        L.debug("AdsMoGo", "=====onInterstitialReadyed=====:" + info);
        // The readiness event is the only one logged twice: once with the SDK's info string
        // through L.debug, once as a fixed warning without it.
        Log.w("AdsMoGo", "\u5168\u5c4f\u5e7f\u544a\u51c6\u5907\u5b8c\u6bd5!");
    }

    /**
     * Returns false on every close event and changes nothing else.
     */
    @Override
    public boolean onInterstitialCloseAd() {
        L.debug("AdsMoGo", "=====onInterstitialCloseAd=====");
        return false;
    }

    @Override
    public int onInterstitialSucceed(String info) {
        Log.w("AdsMoGo", "=====onInterstitialSucceed=====!");
        return 0;
    }

    @Override
    public void onInterstitialClickAd(String info) {
        L.debug("AdsMoGo", "=====onInterstitialClickAd=====:" + info);
    }

    @Override
    public void onInterstitialRealClickAd(String info) {
        L.debug("AdsMoGo", "=====onInterstitialRealClickAd=====:" + info);
    }
}
