/*
 * Handles page events on the ad screen. For the "ad" type every navigation is taken over: the
 * click is reported to the shared AdRequester and the link opens in an outside viewer. Pages of
 * other types load in place. When a page finishes, its cookie is saved in the VTimeCookie
 * preferences if it differs from the one given at construction. Any load error closes the screen.
 */
package com.Rennovio.Adon.SDK;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The ad screen's page client: a link tapped in an ad ("ad" type) counts as a click and opens in
 * the browser; a page that fails to load closes the screen; the page's cookie is kept for the
 * next ad.
 */
public class VTimeSDKAdWebInAppWebClient extends WebViewClient
{
	private final Activity	activity;
	private final String	adType;
	private final String	cookie;

	public VTimeSDKAdWebInAppWebClient(Activity activity, String adType, String cookie)
	{
		this.activity = activity;
		this.adType = adType;
		this.cookie = cookie;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		if (!"ad".equals(adType))
			return false;
		AdRequester.getInstance(activity).adClicked();
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		// Returning true stops the web view from loading the URL itself.
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url)
	{
		String pageCookie = CookieManager.getInstance().getCookie(url);
		if (!VTimeSDKStringUtils.isEmpty(pageCookie) && !pageCookie.equals(cookie))
			activity.getSharedPreferences("VTimeCookie", Activity.MODE_PRIVATE).edit().putString("cookie", pageCookie).commit();
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		activity.finish();
	}
}
