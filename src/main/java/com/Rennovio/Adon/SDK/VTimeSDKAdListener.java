/*
 * Callbacks the owner of an ad view receives as its ad is shown, fails, is clicked or is closed.
 */
package com.Rennovio.Adon.SDK;

/**
 * VTime 广告回调：广告展示、加载失败、点击、关闭
 */
public interface VTimeSDKAdListener
{
	void onAdLoaded(VTimeSDKAdView view);

	void onAdFailed(VTimeSDKAdView view);

	void onAdClicked(VTimeSDKAdView view);

	void onAdClosed(VTimeSDKAdView view);
}
