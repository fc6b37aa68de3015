/*
 * Swaps the ad screen between its web view and a page's full-screen custom view. onShowCustomView
 * adds the page's view to the root layout, centred at dialogFlag by pendingCount, hides the web
 * view and records CUSTOM. onHideCustomView removes that view, tells the page through its
 * callback, then restores the web view and WEBVIEW. isCustomView lets the screen ask which of the
 * two is showing.
 */
package com.Rennovio.Adon.SDK;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Shows a page's full-screen custom view (video) over the ad screen in place of the web view.
 */
public class AdChromeClient extends WebChromeClient
{
	private final Activity					activity;
	private View							customView;
	private final FrameLayout				rootLayout;
	private final WebView					webView;
	private final String					adType;
	private CustomViewCallback				customViewCallback;
	private ViewMode						viewMode	= ViewMode.WEBVIEW;
	/** width and height of the ad web view, in pixels */
	public int								dialogFlag;
	public int								pendingCount;

	public AdChromeClient(Activity activity, View customView, FrameLayout rootLayout, WebView webView, String adType)
	{
		this.activity = activity;
		this.customView = customView;
		this.rootLayout = rootLayout;
		this.webView = webView;
		this.adType = adType;
	}

	public void setViewMode(ViewMode mode)
	{
		viewMode = mode;
	}

	public boolean isCustomView()
	{
		return viewMode == ViewMode.CUSTOM;
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback)
	{
		customView = view;
		customViewCallback = callback;
		rootLayout.addView(view, new FrameLayout.LayoutParams(dialogFlag, pendingCount, android.view.Gravity.CENTER));
		webView.setVisibility(View.GONE);
		setViewMode(ViewMode.CUSTOM);
	}

	@Override
	public void onHideCustomView()
	{
		hideCustomView();
		setViewMode(ViewMode.WEBVIEW);
		webView.setVisibility(View.VISIBLE);
	}

	public void hideCustomView()
	{
		// Returns early when nothing is shown, so a second call neither removes the view twice nor
		// calls onCustomViewHidden again.
		if (customView == null)
			return;
		rootLayout.removeView(customView);
		customView = null;
		if (customViewCallback != null)
			customViewCallback.onCustomViewHidden();
		customViewCallback = null;
	}
}
