/*
 * Requests one banner ad, shows its first ad's HTML in a WebView, and schedules hiding after the
 * impression interval. A main-thread handler carries the timeout, the display and the hide, and
 * release clears all of them. The last displayed answer is kept in a static field shared by all
 * instances.
 */
package com.jalvatia.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.jalvatia.JalvaTia;
import com.jalvatia.listener.AdListener;
import com.jalvatia.model.AdResponse;
import com.jalvatia.request.FixedAdRequest;

/**
 * A banner ad in the app's layout: shown for the ad's impression interval, then hidden. An answer
 * of 113 (no new ad) shows the last ad again.
 */
public class FixedAdView extends FrameLayout {

	/**
	 * Static, so the last displayed answer outlives this view and is shared across all instances.
	 */
	static AdResponse cachedAd;
	final View adView;
	/**
	 * display posts its UI work through this handler, so that work runs on the main thread
	 * whatever thread calls display.
	 */
	final Handler handler = new Handler(Looper.getMainLooper());
	AdListener listener;
	boolean released;
	private final Runnable timeout = new FixedAdTimeoutRunnable(this);

	public FixedAdView(Context context) {
		super(context);
		adView = new WebView(context);
		addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// The view starts hidden and becomes visible only when an ad is displayed.
		setVisibility(View.GONE);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		released = false;
		if (listener != null) {
			// The 15-second timeout is armed only when a listener is set; display and hideAdView
			// both cancel it.
			handler.postDelayed(timeout, 15000);
		}
		JalvaTia.getInstance().requestAsyncWithCallback(new FixedAdRequest(getContext()), "GET", new FixedAdListener(this));
	}

	public void release() {
		released = true;
		// Removing every callback drops any pending timeout, display or hide, so a released view
		// is neither shown nor hidden later.
		handler.removeCallbacksAndMessages(null);
	}

	static void display(final FixedAdView view, final AdResponse response) {
		cachedAd = response;
		view.handler.post(new Runnable() {
			@Override
			public void run() {
				view.handler.removeCallbacks(view.timeout);
				((WebView) view.adView).loadDataWithBaseURL(response.getBaseUrl(), response.getAds()[0].getHtml(),
						"text/html", "utf-8", null);
				view.adView.setVisibility(View.VISIBLE);
				view.setVisibility(View.VISIBLE);
				if (view.listener != null) {
					view.listener.onShow();
				}
				int seconds = response.getImpressInterval().getSeconds();
				if (seconds > 0) {
					// A non-positive interval, such as the default -1, leaves the ad showing with
					// no hide scheduled. An interval of 30 seconds posts the hide after 30000 ms.
					view.handler.postDelayed(new FixedAdHideRunnable(view, false), seconds * 1000L);
				}
			}
		});
	}

	void hideAdView(View view, boolean silent) {
		handler.removeCallbacks(timeout);
		view.setVisibility(View.GONE);
		// Runs the hide immediately on the calling thread instead of posting it.
		new FixedAdHideRunnable(this, silent).run();
	}
}
