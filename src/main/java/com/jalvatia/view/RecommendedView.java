/*
 * Asks the list host for an address and hands the trimmed answer to a RecommendedViewAdListener
 * built for this view. loadUrl cancels the timeout, shows the WebView and the close button, then
 * loads the page. close cancels the timeout and posts the hiding to the main thread; reset does
 * the same and also reports onAdClosed.
 */
package com.jalvatia.view;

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
import com.jalvatia.listener.LoadListener;
import com.jalvatia.listener.RequestListener;
import com.jalvatia.request.RecommendedRequest;

/**
 * The "more games" list: the list host answers with the address of the list page, which this view
 * shows with a close button; the page closes it with moregame://operation:close.
 */
public class RecommendedView extends FrameLayout {

	final Context context;
	final Handler handler = new Handler(Looper.getMainLooper());
	WebView webView;
	View googleAdView;
	AdListener listener;
	/**
	 * Posted for 15 seconds only when a listener is set; loadUrl and close both cancel it.
	 */
	private final Runnable timeout = new RecommendedViewTimeout(this);

	public RecommendedView(Context context) {
		super(context);
		this.context = context;
		webView = new WebView(context);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new RecommendedWebViewClient(this));
		addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		Button close = new Button(context);
		close.setText("X");
		close.setOnClickListener(new RecommendedCloseListener(this));
		googleAdView = close;
		addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void show(int orientation) {
		setVisibility(View.VISIBLE);
		if (listener != null) {
			handler.postDelayed(timeout, 15000);
		}
		final LoadListener loadListener = new RecommendedViewAdListener(this);
		JalvaTia.getInstance().requestAsync(new RecommendedRequest(orientation), "GET", new RequestListener() {
			@Override
			public void onSuccess(String url) {
				// Trimming removes whitespace, such as a trailing newline, from around the address
				// before it is loaded.
				loadListener.onLoad(url.trim());
			}

			@Override
			public void onError(PBException error) {
				loadListener.onError(error);
			}
		});
	}

	/**
	 * Static but acts on the given view. It touches the WebView, so it must run on the main
	 * thread.
	 */
	static void loadUrl(RecommendedView view, String url) {
		view.handler.removeCallbacks(view.timeout);
		view.webView.setVisibility(View.VISIBLE);
		view.googleAdView.setVisibility(View.VISIBLE);
		view.webView.loadUrl(url);
	}

	public void close() {
		handler.removeCallbacks(timeout);
		// The hiding is posted rather than done directly, so close may be called from any thread.
		handler.post(new RecommendedViewHider(this));
	}

	void reset() {
		close();
		if (listener != null) {
			// reset differs from close only in also reporting onAdClosed.
			listener.onAdClosed();
		}
	}
}
