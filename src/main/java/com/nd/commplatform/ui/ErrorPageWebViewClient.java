/*
 * Handles page loading for the owning WebViewContent. It swaps the content for an inflated error
 * layout when loading fails, refuses pages with SSL errors, and intercepts two special URLs under
 * WebUrls.BASE_URL to close the view or route to another page.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.LayoutInflater;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

class ErrorPageWebViewClient extends WebViewClient
{
	final WebViewContent owner;

	ErrorPageWebViewClient(WebViewContent webviewcontent)
	{
		owner = webviewcontent;
	}

	public void onPageFinished(WebView view, String url)
	{
		super.onPageFinished(view, url);
	}

	public void onPageStarted(WebView webview, String url, Bitmap bitmap)
	{
		super.onPageStarted(webview, url, bitmap);
	}

	/**
	 * Removing all child views first means the error page replaces the WebView rather than being
	 * added next to it.
	 */
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		super.onReceivedError(view, errorCode, description, failingUrl);
		owner.removeAllViews();
		owner.addView(LayoutInflater.from(owner.getContext()).inflate(ResourceIds.LayoutRes.errorPage, null), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		((TextView) owner.findViewById(ResourceIds.IdRes.errorMessage)).setText(description);
	}

	/**
	 * Cancelling stops the load of any page with an SSL error; no error page is shown in this
	 * case.
	 */
	public void onReceivedSslError(WebView webview, SslErrorHandler sslerrorhandler, SslError sslerror)
	{
		sslerrorhandler.cancel();
	}

	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		// Matching is by substring anywhere in the URL, so query strings or extra path segments
		// still match.
		if (url.indexOf((new StringBuilder(String.valueOf(WebUrls.BASE_URL))).append("BackToClient").toString()) != -1)
		{
			PageRouter.closeView(null);
			return true;
		}
		else if (url.indexOf((new StringBuilder(String.valueOf(WebUrls.BASE_URL))).append("QueryConsumeRecord").toString()) != -1)
		{
			// Opens routed page 1107 instead of loading the URL; returning true stops WebView from
			// navigating.
			PageRouter.showPage(1107, null);
			return true;
		}
		else
		{
			// All other URLs get WebViewClient's default handling.
			return super.shouldOverrideUrlLoading(view, url);
		}
	}
}
