/*
 * Shows a web page, typically an ad, inside an Activity centred over a translucent backdrop.
 * onCreate reads the url, width, height and type extras and closes at once if the url is empty. It
 * then configures the WebView, stores or reuses a cookie in the private preferences file
 * "VTimeCookie", scales the requested size to pixels minus the status bar, and attaches
 * AdChromeClient and VTimeSDKAdWebInAppWebClient before loading. The close button and the back key
 * end the activity, and onDestroy detaches and destroys the WebView.
 */
package com.Rennovio.Adon.SDK;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class VTimeSDKAdWebInApp extends Activity implements View.OnClickListener
{
	String								tag			= "VTimeSDKAdWebInApp";

	private WebView						webView;
	private FrameLayout					webContainer;
	private AdChromeClient				chromeClient;

	/**
	 * Handed to AdChromeClient at creation, and removed from the root layout when back is pressed
	 * in custom-view mode.
	 */
	private View						customView;

	private FrameLayout					rootLayout;
	private Button						closeButton;

	/**
	 * Holds the width extra, which onCreate rescales by screen density into pixels, as it does for
	 * the height.
	 */
	private int							webWidth;
	private int							webHeight;
	private String						adType;
	/**
	 * Stays null unless a cookie was already stored; it is then passed to the web client.
	 */
	private String						cookieValue;

	
	final int							defaultTimeout;

	public class CallBack
	{
	}

	public VTimeSDKAdWebInApp()
	{
		defaultTimeout = 300;
	}

	/**
	 * Needs webView to exist already. It turns on JavaScript, DOM and database storage and
	 * script-opened windows, and turns zoom off so the page keeps its set size.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void configureWebView()
	{

		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setJavaScriptEnabled(true); 
		webView.getSettings().setBuiltInZoomControls(false);
		webView.getSettings().setUseWideViewPort(false);
		webView.getSettings().setSupportZoom(false);
		webView.getSettings().setGeolocationEnabled(true);
		webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
		webView.getSettings().setAppCacheEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
	}

	/**
	 * Reads the platform dimension by name and returns 0 when the resource is missing, so the
	 * layout then keeps its full size.
	 */
	public int getStatusBarHeight()
	{
		int result = 0;
		int resourceId = getResources().getIdentifier("status_bar_height",
				"dimen", "android");
		if (resourceId > 0)
		{
			result = getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/**
	 * Only the close button registers this listener. It clears the WebView cache, disk files
	 * included, before closing.
	 */
	public void onClick(View v)
	{
		webView.clearCache(true);
		finish();
	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Must come before setContentView, or the window feature cannot be requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		rootLayout = new FrameLayout(this);
		rootLayout.setBackgroundColor(0x8F000000);
		rootLayout.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT));
		setContentView(rootLayout);

		
		webView = new WebView(this);
		closeButton = new Button(this);
		FrameLayout.LayoutParams lp;

		Bundle extras = getIntent().getExtras();
		String url = extras.getString("url");
		webWidth = extras.getInt("width");
		webHeight = extras.getInt("height");
		adType = extras.getString("type");
		
		 
		if(VTimeSDKConfig.debugEnabled)
			Log.e(tag, "url:"+url);
		// Leaves before any WebView setup; onDestroy still runs afterwards.
		if (VTimeSDKStringUtils.isEmpty(url)) {
			finish();
			return;
		}
		configureWebView();
		CookieSyncManager.createInstance(this);
		SharedPreferences vTimeCookie = this.getSharedPreferences("VTimeCookie", Context.MODE_PRIVATE); 
		// The header dump is a debug aid: it fetches the page a second time, on the main thread.
		if(VTimeSDKConfig.debugEnabled)
		try {
			URL realUrl = new URL(url);
			URLConnection connection = realUrl.openConnection();
			// 获取所有响应头字段
			Map<String, List<String>> map = connection.getHeaderFields();
			// 遍历所有的响应头字段
			for (Map.Entry<String, List<String>> entry : map.entrySet()) {
				Log.e(tag, "Header=Key : " + entry.getKey() + " ,Value : " + entry.getValue());
			}
		} catch (Exception e) {}
		// On the first run the WebView's current cookie for the url is saved. Later runs read the
		// saved value into cookieValue for the web client.
		if(vTimeCookie.getString("cookie","").equals(""))
		{ 
			SharedPreferences.Editor e = vTimeCookie.edit();
			e.putString("cookie", CookieManager.getInstance().getCookie(url));
			e.commit();
		}
		else
		{
			cookieValue = vTimeCookie.getString("cookie","");
			Log.e(tag, "***Cookie****");
		} 
		CookieSyncManager.getInstance().startSync();
		CookieSyncManager.getInstance().stopSync();
		Log.e(tag, "***Cookie****"+"utilsCookie=");
		// Sets the session cookie on the url after the sync calls, and sync() then pushes it to
		// storage.
		CookieManager.getInstance().setCookie(url, VTimeSDKIOUtils.sessionCookie);
		CookieSyncManager.getInstance().sync();

		
		closeButton.setBackgroundResource(android.R.drawable.btn_dialog);
		closeButton.setOnClickListener(this);

		chromeClient = new AdChromeClient(this, customView, rootLayout,
				webView, adType);
		chromeClient.setViewMode(ViewMode.WEBVIEW);
		webView.setWebChromeClient(chromeClient);

		webView.setWebViewClient(new VTimeSDKAdWebInAppWebClient(this, adType ,cookieValue));

		webView.setId(2001); 
		webView.setBackgroundColor(Color.TRANSPARENT);
		if (Build.VERSION.SDK_INT >= 11)
		{
			webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		final DisplayMetrics displayMetrics = new DisplayMetrics();
		float density = getResources().getDisplayMetrics().density;
		final float f = getResources().getDisplayMetrics().density;

		webWidth = (int) (webWidth * f);
		webHeight = (int) (webHeight * f);

		// Worked example: extras 300 by 250 at density 2 give 600 by 500 pixels. A 50-pixel status
		// bar gives a width trim of 50 × 600 / 500 = 60, so the container is 540 by 450 and keeps
		// the 6:5 ratio.
		int statusbar = getStatusBarHeight();
		// shrink the width in proportion to the height taken by the status bar
		int statebarWidth = (int) ((float) statusbar * ((float) webWidth / (float) webHeight));
		lp = new FrameLayout.LayoutParams(webWidth - statebarWidth, webHeight
				- statusbar);
		// AdChromeClient receives the final pixel size in these two fields.
		chromeClient.dialogFlag = webWidth - statebarWidth;
		chromeClient.pendingCount = webHeight - statusbar;

		webContainer = new FrameLayout(this);
		webContainer.setLayoutParams(lp);
		lp.gravity = Gravity.CENTER;
		FrameLayout.LayoutParams webLp = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);
		webLp.gravity = Gravity.CENTER;
		webContainer.addView(this.webView, webLp);
		// Loads only after both clients are attached, so the first page's callbacks go through
		// them.
		this.webView.loadUrl(url);

		// 30 is scaled by density, for example 60 pixels at density 2; the top margin of 5 is in
		// raw pixels.
		FrameLayout.LayoutParams closeLp = new FrameLayout.LayoutParams((int) (30 * f),
				(int) (30 * f));
		closeLp.gravity = Gravity.RIGHT;
		closeLp.topMargin = 5;
		// Only the "ad" type gets a close button; other types rely on the back key.
		if (adType.equals("ad"))
			webContainer.addView(closeButton, closeLp);
		rootLayout.addView(webContainer, lp);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// onCreate leaves without a container when it was started without a url.
		if (webContainer != null)
			webContainer.removeView(webView);
		webView.removeAllViews();
		webView.destroy();
		this.finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		switch (keyCode)
		{
			case KeyEvent.KEYCODE_BACK :
				// Back first asks the chrome client to hide any custom view. It then either
				// restores the WebView or finishes the activity.
				if (chromeClient != null)
					chromeClient.hideCustomView();
				if (chromeClient.isCustomView())
				{
					chromeClient.setViewMode(ViewMode.WEBVIEW);
					rootLayout.removeView(customView);
					webView.setVisibility(View.VISIBLE);
				}
				else
				{
					finish();
				}
			default : {
			}
		}
		// Returning false leaves every key, back included, to the default handling as well.
		return false;
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Flushes cookies to storage when the activity leaves the foreground.
		CookieSyncManager.getInstance().sync();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		CookieSyncManager.getInstance().stopSync();
	}
}
