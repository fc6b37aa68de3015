/*
 * A full-screen RelativeLayout that starts ad requests through AdRequester and forwards ad events
 * to a single listener. init asks for an interstitial and initWithInterval for a repeating ad, and
 * both check the key and secret first. The event methods call the static listener only when one is
 * set.
 */
package com.Rennovio.Adon.SDK;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

/**
 * VTime 广告类 用来定义广告
 * 
 * 1 、开发者调用， VTimeSDKAdView realAd = VTimeSDKAdView(Context);
 * 2、开发者将realAd加到要显示广告的layout中去：realAdLayout.addView(realAd)
 * 3、开发者设置VTimeSDKAdView类中的init（context，appKey，appSecret）。
 * 4、setVTimeSDKListenr(AdListenr); 广告回调，开发者在Activity
 * 里面 实现VTimeSDKAdListener，开发者可以自定义 实现加载广告后的操作。
 * 
 */
public class VTimeSDKAdView extends RelativeLayout
{
	/**
	 * Static, so every instance shares one listener. Setting it through any view replaces it for
	 * all views, and events from any view reach it.
	 */
	public static VTimeSDKAdListener	listener;

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            一般是开发者的类所依附的Activity
	 */
	public VTimeSDKAdView(Context context)
	{
		super(context);
		// A semi-transparent black (alpha 0x88) background filling the parent dims whatever lies
		// beneath the ad.
		this.setBackgroundColor(0x88000000);
		this.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT));
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            一般是开发者的类所依附的Activity
	 */
	public VTimeSDKAdView(Context context, AttributeSet set)
	{
		super(context, set);
	}


	public void notifyShow()
	{
		if (listener != null)
			listener.onAdLoaded(this);
	}

	/**
	 * 利用AppKey初始化广告
	 * 
	 * @param context
	 *            一般是开发者的类所依附的Activity
	 * @param appKey
	 *            后台设置的广告的appKey
	 * @param appSecret
	 *            后台设置的广告的appSecret
	 */

	public void init(Context context, String appKey, String appSecret)
	{
		try
		{
			// Empty values are only logged, and no request is made. A null key or secret throws
			// NullPointerException at equals, which the outer catch logs.
			if (appKey.equals("") && appSecret.equals(""))
			{
				Log.e("VTimeSDK", "请输入您的APP Key与App SecretKey");
			}
			else if (appKey.equals(""))
			{
				Log.e("VTimeSDK", "请输入您的APP Key");
			}

			else if (appSecret.equals(""))
			{
				Log.e("VTimeSDK", "请输入您的APP SecretKey");

			}

			else
				try
				{
					// Exceptions from the request are printed rather than rethrown, so init does
					// not fail the caller.
					AdRequester.getInstance(context).requestInterstitial(this,
							appKey, appSecret);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
		}
		catch (NullPointerException e)
		{
			Log.e("VTimeSDK", "请输入AppKey与App SecretKey的值");
		}
	}

	/**
	 * 
	 * @param context
	 *            一般是开发者的类所依附的Activity
	 * @param appKey
	 *            后台设置的广告的appKey
	 * @param appSecret
	 *            后台设置的广告的appSecret
	 * @param interval
	 *            利用interval 每隔多久显示一次广告
	 */

	public void initWithInterval(Context context, String appKey ,String appSecret,
			int interval)
	{
		try
		{
			if (appKey.equals("") && appSecret.equals(""))
			{
				Log.e("VTimeSDK", "请输入您的APP Key与App SecretKey");

			}

			else if (appKey.equals(""))
			{
				Log.e("VTimeSDK", "请输入您的APP Key");
			}

			else if (appSecret.equals(""))
			{
				Log.e("VTimeSDK", "请输入您的APP SecretKey");

			}
			else
				try
				{
					// Same checks as init. interval is passed to requestAd unchanged.
					AdRequester.getInstance(context).requestAd(this, appKey,
							appSecret, interval);
				}
				catch (Exception e)
				{
					e.printStackTrace();

				}
		}
		catch (NullPointerException e)
		{
			Log.e("VTimeSDK", "请输入AppKey与App SecretKey的值");
		}
	}

	/**
	 * 广告加载失败
	 * */
	public void onAdLoaded()
	{
		// Forwards to the listener's onAdFailed callback.
		if (listener != null)
			listener.onAdFailed(this);
	}

	public void onAdClick()
	{
		if (listener != null)
			listener.onAdClicked(this);
	}

	public void onAdClose()
	{
		if (listener != null)
			listener.onAdClosed(this);
	}

	/**
	 * SDK监听设置
	 */
	public void setVTimeSDKListenr(VTimeSDKAdListener listener)
	{
		// Writes the static field, so the last call on any instance wins, and passing null
		// silences events for every view.
		VTimeSDKAdView.listener = listener;
	}
}
