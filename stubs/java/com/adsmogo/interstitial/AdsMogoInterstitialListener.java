/*
 * Stand-in for the AdsMogo SDK's interstitial listener: the events of one full-screen ad.
 */
package com.adsmogo.interstitial;

public interface AdsMogoInterstitialListener {

	int onInterstitialFailed();

	void onInterstitialStartReady(String adName);

	void onInterstitialReadyed(String adName);

	boolean onInterstitialCloseAd();

	int onInterstitialSucceed(String adName);

	void onInterstitialClickAd(String adName);

	void onInterstitialRealClickAd(String adName);
}
