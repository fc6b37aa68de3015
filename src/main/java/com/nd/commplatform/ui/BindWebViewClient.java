/*
 * Watches pages loaded in ThirdPartyBindContent's web view for the OAuth callback and turns it
 * into a bind. onPageStarted hands each URL to handleUrl, which stops loading on a recognized URL.
 * It then either closes the view on a denial or passes the query string to bindThirdAccount or
 * startBind. A load error replaces the content with a network error layout.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.MalformedURLException;
import java.net.URL;

class BindWebViewClient extends WebViewClient {

	final ThirdPartyBindContent host;

	BindWebViewClient(ThirdPartyBindContent bindContent) {
		this.host = bindContent;
	}

	/**
	 * A URL counts as the callback when it starts with the configured callback URL or contains
	 * oauth_verifier or access_token. The method returns true only in that case.
	 */
	private boolean handleUrl(WebView view, String url) {
		if ((url.startsWith(host.platformConfig.getCallbackUrl())) || (url.indexOf("oauth_verifier") >= 0)
				|| (url.indexOf("access_token") >= 0)) {
			this.host.webView.stopLoading();
			// Both parts must appear, as in ...?error=access_denied, for the view to close without
			// binding.
			if ((url.indexOf("error=") >= 0) && (url.indexOf("denied") >= 0)) {
				PageRouter.closeView((ActionData) null);
			} else {
				try {
					URL urlObj = new URL(url);
					String param = urlObj.getQuery();
					// A null or empty query becomes "", so the bind calls always receive a string.
					if (TextUtils.isEmpty(param)) {
						param = "";
					}
					// If no account is bound yet for this platform, bindThirdAccount runs with
					// OAuthCallback; otherwise startBind takes the query.
					if (this.host.findBindedAccount(this.host.platform) == null) {
						OAuthCallback listener = new OAuthCallback(this);
						this.host.addGlobalCallback(listener);
						this.host.updateLoading(false);
						PlatformCore.getInstance().bindThirdAccount(this.host.platform.getPlatformId(), param, this.host.getContext(), listener);
						this.host.updateLoading(true);
					} else {
						this.host.startBind(param);
					}
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		handleUrl(view, url);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		// The web view is removed along with everything else, and the error layout fills the whole
		// host.
		this.host.removeAllViews();

		View netWorkErrView = LayoutInflater.from(this.host.getContext()).inflate(LayoutRes.networkError, null);
		this.host.addView(netWorkErrView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

		TextView errorText = (TextView) this.host.findViewById(IdRes.errorText);
		errorText.setText(description);
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		// Any SSL error cancels the load instead of proceeding.
		handler.cancel();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return super.shouldOverrideUrlLoading(view, url);
	}
}
