/*
 * Builds a full-screen layout: a JavaScript-enabled WebView with a close button in the top-right
 * corner. It requests an ad and loads the first ad's HTML. Request results are posted to the main
 * looper before they touch the WebView or the listener. dismiss removes the view from the
 * activity's window manager, and close also reports onAdClosed.
 */
package com.jalvatia.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import com.jalvatia.JalvaTia;
import com.jalvatia.exception.PBException;
import com.jalvatia.listener.AdListener;
import com.jalvatia.listener.AdRequestListener;
import com.jalvatia.model.AdResponse;
import com.jalvatia.model.AdResponse2;
import com.jalvatia.request.FullScreenAdRequest;

/**
 * A full-screen ad in its own window: the ad's page, and a close button shown once the page has
 * loaded.
 */
public class FullScreenAdView extends FrameLayout {

	final Context context;
	/**
	 * Package-visible reference to the close button, which starts hidden.
	 */
	final View googleAdView;
	private final WebView webView;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener listener;

	public FullScreenAdView(Activity activity) {
		super(activity);
		context = activity;
		webView = new WebView(activity);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new FullScreenWebViewClient(this));
		webView.setWebChromeClient(new FullScreenChromeClient(this));
		addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		Button close = new Button(activity);
		close.setText("X");
		close.setVisibility(View.GONE);
		close.setOnClickListener(new FullScreenClickListener(this));
		googleAdView = close;
		addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(FullScreenAdRequest request) {
		JalvaTia.getInstance().requestAsyncWithCallback(request, "GET", new AdRequestListener() {
			@Override
			public void onResponse(final AdResponse2 response) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						// The cast requires the answer to have been parsed as an AdResponse with
						// at least one ad.
						AdResponse ad = (AdResponse) response;
						webView.loadDataWithBaseURL(ad.getBaseUrl(), ad.getAds()[0].getHtml(), "text/html", "utf-8", null);
						if (listener != null) {
							listener.onAdReceived();
							// Both events are reported right after the HTML is handed to the
							// WebView, before the page has finished loading.
							listener.onAdOpened();
						}
					}
				});
			}

			@Override
			public void onError(final PBException error) {
				// Posted to the main looper like the success path, so the listener always runs on
				// the main thread.
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (listener != null) {
							listener.onError(error);
						}
					}
				});
			}
		});
	}

	public void dismiss() {
		// Only an attached view is removed, so a second dismiss call does nothing.
		if (getParent() != null) {
			((Activity) context).getWindowManager().removeView(this);
		}
	}

	public void close() {
		dismiss();
		if (listener != null) {
			// onAdClosed follows dismiss and is reported even when the view was not attached.
			listener.onAdClosed();
		}
	}
}
