/*
 * Hosts a web view for an order page. On show it reads the order serial, product count and pay
 * description from the routed action with id 9001, encrypts them as JSON with RequestPacket and
 * posts them to an address from PlatformCore. A PageLoadHelper is started on show and stopped on
 * state 1; it passes addresses back through deliver, which loads them. The back key either closes
 * the view or exits the flow, depending on fromBuyFlow and BuyInfoCache.
 */
package com.nd.commplatform.ui;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.gsm.SmsManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class OrderWebContent extends NdFrameInnerContent implements ResultSink, NdFrameInnerContent.OnInvisibleListener  {

	WebView webView;

	ProgressBar progressBar;

	WebViewClient webViewClient;

	String url;

	boolean hasOrder = false;

	HashMap headers = new HashMap();

	BroadcastReceiver smsReceiver = new OrderReceiver(this);

	boolean fromBuyFlow = false;
	
	private PageLoadHelper pageHelper;

	public OrderWebContent(Context context) {
		super(context);
		hasOrder = false;
		pageHelper = new PageLoadHelper(context);
	}

	// Resolves a link found on a page against the address of that page.
	private String resolveUrl(String webUrl, String url) {
		// Follows the same rules as the purchase page: absolute links pass through, root-relative
		// links keep the scheme and host, and any other link replaces the last path segment.
		if (url == null || url.length() == 0
				|| url.startsWith("http://")
				|| url.startsWith("https://")) {
			return url;
		}
		
		if (url.charAt(0) == '/') {
			if (webUrl.startsWith("http://")
					|| webUrl.startsWith("https://")) {
				String[] domainArray = webUrl.split("//");
				String protocal = domainArray[0];
				String[] slashs = domainArray[1].split("/");
				return protocal + "//" + slashs[0] + url;
			}
			return url;
		}
		
		int lastSlash = webUrl.lastIndexOf('/');
		if (lastSlash >= 1 && webUrl.charAt(lastSlash - 1) == '/') {
			return webUrl + "/" + url;
		}
		
		return webUrl.substring(0, lastSlash + 1) + url;
	}

	@Override
	protected View createContentView(LayoutInflater layoutInflater) {
		return layoutInflater.inflate(LayoutRes.webPage, null);
	}
	
	@Override
	protected void initState() {
		optionsBtnVisible = false;
		backBtnVisible = false;
		titleText = null;
		backActVisible = false;
		optionsBtnText = null;

		optionsAction = null;
		separatorVisible = false;
		titleBarVisible = false;
	}

	/**
	 * The text is split into SMS parts. One sent-broadcast intent is supplied for them, and the
	 * delivery list is empty.
	 */
	public void sendSms(Context context, String number, String data) {
		SmsManager manager = SmsManager.getDefault();
		ArrayList<String> list = manager.divideMessage(data);
		final String MESSAGE_SENT = "com.android.sms.ndsns.MESSAGE_SENT";
		ArrayList<PendingIntent> piList = new ArrayList<PendingIntent>(1);
		ArrayList<PendingIntent> intentList = new ArrayList<PendingIntent>(1);
		intentList.add(PendingIntent.getBroadcast(
				context,
				0,
				new Intent(MESSAGE_SENT),
				0
		));

		manager.sendMultipartTextMessage(
				number, null, list,
				intentList, piList
		);
	}

	@Override
	protected void bindViews(View contentView) {
		progressBar = (ProgressBar) contentView.findViewById(IdRes.progress);
		
		LinearLayout root = (LinearLayout) findViewById(IdRes.webContainer);
		// The web view is created in code rather than inflated, and it fills the container.
		webView = new WebView(getContext());
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.setBackgroundColor(0x00000000);
		webView.setVerticalScrollBarEnabled(true);

		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setCacheMode(WebSettings.LOAD_NORMAL);

		root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
	}

	@Override
	protected void onVisibilityChanged(boolean visibility, int state) {
		if (null != webView) {
			webView.requestFocus();
    	}
		
		// This extra is removed on every visibility change.
		PageRouter.getActivityIntent().removeExtra("ND2Bean91ManageView_smsValueParam");
		if (visibility) {
			// A 9001 action holding all three values must be present on show, since the count is
			// unboxed from an Integer. The listener is unregistered after reading, so each action
			// feeds a single show.
			ActionData action = PageRouter.getListener(9001);
			String cooOrderSerial = (String) action.get("cooOrderSerial");
			int productCount = (Integer) action.get("productCount");
			String payDescription = (String) action.get("payDescription");
			PageRouter.unregisterListener(action);
			
			url = PlatformCore.getInstance().getCustomVirtualPayUrl(getContext());
			webView.setDownloadListener(new OrderDownloadListener(this));
			webViewClient = new OrderWebViewClient(this);
			webView.setWebViewClient(webViewClient);
			webView.setWebChromeClient(new OrderChromeClient(this));

        	try {
				JSONObject object = new JSONObject();
				object.put("CooOrderSerial", cooOrderSerial);
				object.put("ProductCount", productCount);
				object.put("PayDescription", payDescription);
				
				// JSON, encoding or encryption failures are only printed, and nothing is posted.
				RequestPacket packet = new RequestPacket((byte) 2, (short) -1, getContext());
				byte [] content = packet.encrypt(object.toString().getBytes("utf-8"));
				webView.postUrl(url, content);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
            setOnInvisibleListener(this);
			pageHelper.setResultSink(this);
			pageHelper.start();
		}
	}

	@Override
	public void onStateChanged(int state) {
	    // Only state 1 stops the helper.
	    if (1 == state) {
	    	pageHelper.stop();
	    }
    }

	@Override
	public void deliver(String result) {
        if (null != result) {
        	webView.loadUrl(result);
        }
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		switch (keyCode) {
		// Back is always reported as handled. With fromBuyFlow set and no cached buy info the flow
		// exits; in every other case only this view closes.
		case KeyEvent.KEYCODE_BACK:
			if(fromBuyFlow) {
				if(BuyInfoCache.hasBuyInfo()) {
					PageRouter.closeView(null);
				} else {
					PageRouter.exit();
				}
			} else {
			PageRouter.closeView(null);
			}

			handled = true;
			break;
		default:
			handled = super.onKeyDown(keyCode, event);
			break;
		}
		return handled;
	}
}
