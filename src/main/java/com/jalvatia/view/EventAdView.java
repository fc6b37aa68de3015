/*
 * A Relative Layout that asks JalvaTia for an event ad, shows its HTML in a WebView it creates,
 * and removes it again after a timed interval or on the back key. loadAd sends the request; the
 * response comes back through a Handler into showAd, which replaces any current WebView and
 * schedules hide.
 */
package com.jalvatia.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.jalvatia.JalvaTia;
import com.jalvatia.exception.PBException;
import com.jalvatia.listener.AdListener;
import com.jalvatia.listener.AdRequestListener;
import com.jalvatia.model.AdResponse;
import com.jalvatia.model.AdResponse2;
import com.jalvatia.request.EventAdRequest;

public class EventAdView extends RelativeLayout
{

	private static long lastShowTime = 0;
	/**
	 * Static, so it keeps the last ad shown by any instance of this view.
	 */
	private static AdResponse currentAd = null;

	private JalvaTia jalvaTia = null;

	Context context = null;
	WebView webView = null;
	private AdListener adListener = null;
	private View googleAdView = null;
	private Runnable hideTask = null;
	private boolean visible = false;
	/**
	 * In seconds, and used only when JalvaTia is not enabled; the default Integer.MAX_VALUE keeps
	 * the ad up until hidden another way.
	 */
	private int displayInterval = Integer.MAX_VALUE;

	public EventAdView(Context context)
	{
		super(context);
		init(context);
	}

	public EventAdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	public EventAdView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(context);
	}

	// shows the ad response carried by the message
	private Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			if (msg.obj == null)
			{
				return;
			}

			// The no-argument Handler is bound to the looper of the thread that built this view,
			// so showAd runs there.
			currentAd = (AdResponse) msg.obj;
			showAd(currentAd);
		}
	};

	/**
	 * Runs from the scheduled hide task and the back key: it cancels the timer, destroys the
	 * WebView and tells the listener.
	 */
	final void hide()
	{
		if (hideTask != null)
		{
			handler.removeCallbacks(hideTask);
			hideTask = null;
		}

		if (webView != null)
		{
			webView.setVisibility(GONE);
			removeView(webView);
			webView.destroy();
			webView = null;
		}

		visible = false;
		setVisibility(GONE);

		if (adListener != null)
			adListener.onAdHidden();
	}

	private void init(Context context)
	{

		jalvaTia = JalvaTia.getInstance();
		this.context = context;
		this.setPadding(0, 0, 0, 0);

		// The view centres itself in its parent with no margins or padding.
		MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(0, 0);
		mlp.setMargins(0, 0, 0, 0);
		LayoutParams lp = new RelativeLayout.LayoutParams(mlp);
		lp.setMargins(0, 0, 0, 0);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		this.setLayoutParams(lp);

	}

	private void showAd(final AdResponse responseData)
	{
		boolean isFullScreenAD = false;
		int adType = responseData.getAdType();
		// Type 1 fills the parent; every other type uses the size string.
		if (adType == 1)// full screen
		{
			isFullScreenAD = true;

		}
		else
		{
			isFullScreenAD = false;
		}

		// an ad still shown gives way to this one, with its hide task
		if (webView != null)
		{
			handler.removeCallbacks(hideTask);
			removeView(webView);
			webView.destroy();
		}

		webView = new WebView(context);

		String adSize = responseData.getSize();
		int width, height;
		LayoutParams lp = null;

		if (isFullScreenAD)
		{
			lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
		else
		{
			if (!TextUtils.isEmpty(adSize))
			{
				// A size such as "320x50" becomes a 320 by 50 pixel layout; an empty size falls
				// back to wrap content.
				String[] str = adSize.split("x");
				width = Integer.parseInt(str[0]);
				height = Integer.parseInt(str[1]);
				lp = new RelativeLayout.LayoutParams(width, height);
			}
			else
			{
				lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			}
		}

		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		lp.setMargins(0, 0, 0, 0);

		webView.setLayoutParams(lp);
		webView.setBackgroundColor(Color.TRANSPARENT); // make it
														// transparent
		webView.setHorizontalScrollBarEnabled(false);
		webView.setVerticalScrollBarEnabled(false);
		webView.setScrollbarFadingEnabled(false);

		EventAdWebViewClient webclient = new EventAdWebViewClient(this);
		webView.setWebViewClient(webclient);
		webView.setOnKeyListener(keyListener);
		webView.setWebChromeClient(new EventAdChromeClient(this));

		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setPluginState(WebSettings.PluginState.ON);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);

		// Only the first ad's HTML is loaded, with relative links resolved against the response's
		// base URL.
		webView.loadDataWithBaseURL(responseData.getBaseUrl(), responseData.getAds()[0].getHtml(), "text/html", "utf-8", null);
		addView(webView, lp);

		setVisibility(View.VISIBLE);

		visible = true;
		
		if(adListener != null)adListener.onAdShown();

		hideTask = new Runnable()
		{

			@Override
			public void run()
			{
				hide();
			}
		};

		// When JalvaTia is enabled, the response's impression interval decides how long the ad
		// stays; otherwise the value from setDisplayInterval does.
		final int intevalSecond = JalvaTia.getInstance().isEnabled() ? responseData.getImpressInterval().getSeconds() : displayInterval;
		int interval = intevalSecond * 1000;
		// The product can overflow: the default Integer.MAX_VALUE times 1000 wraps to -1000, which
		// is raised to Integer.MAX_VALUE milliseconds, about 24.8 days.
		if (interval < 0)
		{
			interval = Integer.MAX_VALUE;
		}
		handler.postDelayed(hideTask, interval);
	}

	OnKeyListener keyListener = new OnKeyListener()
	{
		
		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event)
		{
			// The back key closes the ad and is consumed; other keys pass on to the WebView.
			if(keyCode == KeyEvent.KEYCODE_BACK)
			{
				EventAdView.this.hide();
				return true;
			}
			
			return false;
		}
	};

	public void setAdListener(AdListener l)
	{
		adListener = l;
	}

	/** 请求事件广告，收到后在本视图中显示 */
	public void loadAd(EventAdRequest request)
	{
		jalvaTia.requestAsyncWithCallback(request, "POST", new AdRequestListener()
		{
			@Override
			public void onResponse(AdResponse2 response)
			{
				// The request callback may arrive off the view's thread, so the response is handed
				// to the handler as message 0.
				handler.sendMessage(handler.obtainMessage(0, response));
			}

			@Override
			public void onError(final PBException error)
			{
				// Posting makes the listener's onError run on the handler's thread, as onAdShown
				// does.
				handler.post(new Runnable()
				{
					@Override
					public void run()
					{
						if (adListener != null)
							adListener.onError(error);
					}
				});
			}
		});
	}
	
	/**
	 * min 15 seconds
	 * */
	public void setDisplayInterval(int second)
	{
		// A value of 10, for example, becomes 15; this value only applies while JalvaTia is not
		// enabled.
		if(second < 15)
		{
			second = 15;
		}
		
		displayInterval = second;
	}

}
