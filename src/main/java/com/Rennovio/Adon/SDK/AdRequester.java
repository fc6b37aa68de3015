/*
 * Fetches one ad description from the ad server and opens it in VTimeSDKAdWebInApp. A single
 * shared instance keeps the latest context and ad view. request reads the reply on a new thread
 * and stores any Set-Cookie in VTimeSDKIOUtils.sessionCookie. It then posts the result to the main
 * thread, where the view is told and the screen is started. The ad screen's page client later
 * reports clicks through adClicked to the last requested view.
 */
package com.Rennovio.Adon.SDK;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;
import org.pelvilin.findsomething.withRK.ServerConfig;

/**
 * 向广告服务器请求广告 ({"url","width","height"})：成功则通知展示并打开广告页面，失败则通知广告视图加载失败
 */
public class AdRequester
{
	private static AdRequester	instance;
	private Context				context;
	private VTimeSDKAdView		view;
	private final Handler		handler	= new Handler(Looper.getMainLooper());

	public static synchronized AdRequester getInstance(Context context)
	{
		if (instance == null)
			instance = new AdRequester();
		// The context is replaced on every call, so the next request uses the most recent caller's
		// context.
		instance.context = context;
		return instance;
	}

	public void requestInterstitial(VTimeSDKAdView view, String appKey, String appSecret) throws Exception
	{
		request(view, "/vtime/ad?appkey=" + URLEncoder.encode(appKey, "UTF-8") + "&appsecret="
				+ URLEncoder.encode(appSecret, "UTF-8"));
	}

	public void requestAd(VTimeSDKAdView view, String appKey, String appSecret, int interval) throws Exception
	{
		request(view, "/vtime/ad?appkey=" + URLEncoder.encode(appKey, "UTF-8") + "&appsecret="
				+ URLEncoder.encode(appSecret, "UTF-8") + "&interval=" + interval);
	}

	void adClicked()
	{
		if (view != null)
			view.onAdClick();
	}

	private void request(final VTimeSDKAdView adView, final String path)
	{
		view = adView;
		// Captured before the thread starts, so a later getInstance call cannot change which
		// context this request uses.
		final Context ctx = context;
		new Thread()
		{
			public void run()
			{
				try
				{
					HttpURLConnection connection = (HttpURLConnection) new URL(ServerConfig.ADDRESS + path).openConnection();
					InputStream in = connection.getInputStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buf = new byte[1024];
					for (int n; (n = in.read(buf)) != -1;)
						out.write(buf, 0, n);
					in.close();
					String cookie = connection.getHeaderField("Set-Cookie");
					if (cookie != null)
						VTimeSDKIOUtils.sessionCookie = cookie;
					JSONObject ad = new JSONObject(out.toString("UTF-8"));
					final Intent intent = new Intent(ctx, VTimeSDKAdWebInApp.class);
					// A reply without url, width or height throws JSONException here and takes the
					// error path.
					intent.putExtra("url", ad.getString("url"));
					intent.putExtra("width", ad.getInt("width"));
					intent.putExtra("height", ad.getInt("height"));
					intent.putExtra("type", "ad");
					// Starting an activity from a non-Activity context needs
					// FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
					if (!(ctx instanceof Activity))
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					handler.post(new Runnable()
					{
						public void run()
						{
							adView.notifyShow();
							ctx.startActivity(intent);
						}
					});
				}
				catch (Exception e)
				{
					Log.e("VTimeSDK", "ad request failed: " + e);
					handler.post(new Runnable()
					{
						public void run()
						{
							adView.onAdLoaded();
						}
					});
				}
			}
		}.start();
	}
}
