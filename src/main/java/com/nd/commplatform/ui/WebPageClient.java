/*
 * Web view client for the third-party login page. Every page start goes through handleRedirect,
 * which watches for the OAuth callback, and a load error replaces the owner's content with an
 * error layout showing the description. Certificate errors cancel the load, and each finished page
 * takes focus.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.MalformedURLException;
import java.net.URL;

class WebPageClient extends WebViewClient {
	final ThirdPartyWebContent owner;

	WebPageClient(ThirdPartyWebContent thirdpartywebcontent) {
		super();
		owner = thirdpartywebcontent;
	}

	// intercepts the OAuth callback and logs in with its query string
	private boolean handleRedirect(WebView webview, String pageUrl) {
		boolean handled = false;
		// A URL counts as the callback when it starts with the configured callback URL or contains
		// oauth_verifier or access_token; any other URL returns false untouched.
		if (!pageUrl.startsWith(owner.platformConfig.getCallbackUrl())
				&& pageUrl.indexOf("oauth_verifier") < 0
				&& pageUrl.indexOf("access_token") < 0) {
			return handled;
		}
		// Loading stops here, so the callback URL itself is not rendered in the web view.
		owner.webView.stopLoading();
		// A URL holding both error= and denied, as in error=access_denied, is taken as a refusal
		// and simply closes the view.
		if (pageUrl.indexOf("error=") >= 0 && pageUrl.indexOf("denied") >= 0) {
			PageRouter.closeView((ActionData)null);
			handled = true;
		} else {
			try {
				URL url = new URL(pageUrl);
				// The whole query string, or an empty one when there is none, is handed to
				// loginThirdParty; for example, oauth_verifier=abc&oauth_token=xyz is passed as it
				// stands.
				String query = url.getQuery();
				if (TextUtils.isEmpty(query)) {
					query = "";
				}
				ThirdAccountLoginCallback thirdaccountlogincallback = new ThirdAccountLoginCallback(
						this);
				owner.addGlobalCallback(thirdaccountlogincallback);
				owner.updateLoading(false);
				PlatformCore
						.getInstance()
						.loginThirdParty(owner.platform.getPlatformId(),
								query, owner.getContext(),
								thirdaccountlogincallback);
				owner.updateLoading(true);
			} catch (MalformedURLException malformedurlexception) {
				malformedurlexception.printStackTrace();
			}
			// The result is true even when the URL fails to parse, since loading has already been
			// stopped.
			handled = true;
		}
		return handled;
	}

	@Override
	public void onPageFinished(WebView webview, String url) {
		super.onPageFinished(webview, url);
		// Gives the web view focus after each page load.
		webview.requestFocus();
	}

	@Override
	public void onPageStarted(WebView webview, String url, Bitmap bitmap) {
		super.onPageStarted(webview, url, bitmap);
		handleRedirect(webview, url);
	}

	@Override
	public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl) {
		super.onReceivedError(webview, errorCode, description, failingUrl);
		// The owner's children are removed before the error layout is added to fill the whole
		// width and height.
		owner.removeAllViews();
		owner.addView(
				LayoutInflater.from(owner.getContext())
						.inflate(LayoutRes.web_error, null),
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		((TextView) owner
				.findViewById(ViewIdRes.error_text))
				.setText(description);
	}

	@Override
	public void onReceivedSslError(WebView webview, SslErrorHandler sslerrorhandler,
			SslError sslerror) {
		// Any certificate error cancels the request rather than proceeding with the page.
		sslerrorhandler.cancel();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webview, String url) {
		return super.shouldOverrideUrlLoading(webview, url);
	}
}
