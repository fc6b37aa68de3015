/*
 * Shows a URL in a full-size WebView. loadUrl makes the view visible and focuses the page so that
 * key presses, back included, reach its key listener. close stops loading and hides the view while
 * keeping the WebView for reuse.
 */
package com.jalvatia.view;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

/** An ad page inside the app's layout; the back key closes it. */
public class InnerAdView extends FrameLayout {

	private final WebView webView;

	public InnerAdView(Context context) {
		super(context);
		webView = new WebView(context);
		webView.setOnKeyListener(new InnerAdKeyListener(this));
		addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void loadUrl(String url) {
		setVisibility(View.VISIBLE);
		webView.loadUrl(url);
		webView.requestFocus();
	}

	public void close() {
		webView.stopLoading();
		setVisibility(View.GONE);
	}
}
