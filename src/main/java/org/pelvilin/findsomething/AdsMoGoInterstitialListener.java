package org.pelvilin.findsomething;

import android.util.Log;

import com.adsmogo.util.L;

class AdsMoGoInterstitialListener implements com.adsmogo.interstitial.d {
    AdsMoGoInterstitialListener() {
    }

    @Override
    public int a() {
        Log.w("AdsMoGo", "=====onInterstitialFailed=====!");
        return 0;
    }

    @Override
    public void a(String info) {
        L.a("AdsMoGo", "=====onInterstitialStartReady=====:" + info);
    }

    @Override
    public void b(String info) {
        L.a("AdsMoGo", "=====onInterstitialReadyed=====:" + info);
        Log.w("AdsMoGo", "\u5168\u5c4f\u5e7f\u544a\u51c6\u5907\u5b8c\u6bd5!");
    }

    @Override
    public boolean b() {
        L.a("AdsMoGo", "=====onInterstitialCloseAd=====");
        return false;
    }

    @Override
    public int c(String info) {
        Log.w("AdsMoGo", "=====onInterstitialSucceed=====!");
        return 0;
    }

    @Override
    public void d(String info) {
        L.a("AdsMoGo", "=====onInterstitialClickAd=====:" + info);
    }

    @Override
    public void e(String info) {
        L.a("AdsMoGo", "=====onInterstitialRealClickAd=====:" + info);
    }
}
