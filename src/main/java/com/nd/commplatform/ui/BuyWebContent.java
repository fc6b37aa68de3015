/*
 * Hosts a web view for a purchase page whose address is fetched from PlatformCore each time the
 * page is shown. On show it picks one of three flows. A routed action with id 5001 carries an
 * order serial, which is encrypted and posted through an Apache HTTP client whose response HTML is
 * then loaded into the view. Otherwise buy details from BuyInfoCache or the activity intent are
 * encrypted and posted by the web view itself, or the bare address is loaded when there are none.
 * A "&Ver=" suffix marks the flow taken, and a PageLoadHelper, started on show and stopped on
 * hide, passes addresses back through deliver.
 */
package com.nd.commplatform.ui;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.telephony.gsm.SmsManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.json.JSONObject;

public class BuyWebContent extends NdFrameInnerContent implements ResultSink, NdFrameInnerContent.OnInvisibleListener {
	
	WebView loadOrder;
	
	ProgressBar progressBar;
	
	WebViewClient webViewClient;
	
	/**
	 * Rebuilt on every show, and also used as the base address when posted HTML is loaded.
	 */
	String url;
	
	/**
	 * Read from the activity intent on each show without a 5001 action; true selects "&Ver=2",
	 * false selects "&Ver=1".
	 */
	boolean payAfterRecharge = false;
	
	HashMap headers = new HashMap();

	BroadcastReceiver sessionReceiver = new SessionReceiver(this);

	/**
	 * Only the back key reads this. When it is true and no buy info is cached, back exits the
	 * whole flow instead of closing this view.
	 */
	boolean fromBuyFlow = false;
	
	private PageLoadHelper pageHelper;
	
	public BuyWebContent(Context context) {
		super(context);
		payAfterRecharge = false;
		pageHelper = new PageLoadHelper(context);
	}

	// Resolves a link found on a page against the address of that page.
	final String resolveUrl(String webUrl, String url) {
		// Null, empty and absolute http(s) links are returned unchanged.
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
			// When the page address is not http(s), the root-relative link is returned as is.
			return url;
		}
		
		int lastSlash = webUrl.lastIndexOf('/');
		if (lastSlash >= 1 && webUrl.charAt(lastSlash - 1) == '/') {
			return webUrl + "/" + url;
		}
		
		// When the page address has no slash, lastSlash is -1 and the link comes back alone.
		return webUrl.substring(0, lastSlash + 1) + url;
	}
	
	/**
	 * Stores the serial in an action with id 5001, the id onContentChanged checks to choose the
	 * "&Ver=3" posting flow, and opens page 1114.
	 */
	public static void saveOrderSerial(String serial) {
		ActionData action = new ActionData(5001);
		action.put("OrderSerial", serial);
		PageRouter.showPage(1114, action);
	}

	private AsyncTask postTask;

	/**
	 * Posts with an Apache client that does not follow redirects, after clearing the web view's
	 * session cookies. The request runs in a CookieSyncTask, which receives the post and the
	 * client.
	 */
	private void postData(String url, byte[] data) {
		progressBar.setVisibility(View.VISIBLE);
		clearSessionCookies();

		BasicHttpParams params = new BasicHttpParams();
		HttpClientParams.setRedirecting(params, false);
		DefaultHttpClient httpclient = new DefaultHttpClient(params);
		HttpPost httppost = new HttpPost(url);
		ByteArrayEntity entity = new ByteArrayEntity(data);
		httppost.setEntity(entity);

		httppost.addHeader("Content-type", "text/html");
		httppost.addHeader("Connection", "Close");
		postTask = new CookieSyncTask(this).execute(httppost, httpclient);
	}
	
	/**
	 * Reads the whole body line by line and ends each line with CRLF. A read error keeps the lines
	 * read so far, and the stream is closed in either case. The HTML is loaded with url as its
	 * base, so relative links on the page resolve against the posted address.
	 */
	final void loadResponse(HttpResponse response) {
		String html = "";
		try {
			InputStream in = response.getEntity()
					.getContent();
			BufferedReader reader = new BufferedReader(
					new InputStreamReader(in));
			StringBuilder stringBuilder = new StringBuilder();
			try {
				String line = null;
				while ((line = reader.readLine()) != null) {
					stringBuilder.append(line + "\r\n");
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			html = stringBuilder.toString();

			// Nothing is loaded if the web view was never created.
			if (loadOrder != null) {
				loadOrder.loadDataWithBaseURL(url,
						html,
						"text/html",
						"utf-8",
						null);
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	// Copies the cookies of the HTTP client into the web view's cookie store.
	final boolean syncCookies(DefaultHttpClient httpclient) {
		// Each cookie is stored under its domain plus path as a bare name=value pair, without
		// attributes such as expiry. Returns true only when at least one cookie was copied.
		List<Cookie> cookies = httpclient.getCookieStore().getCookies();
		if (cookies.size() > 0) {
			CookieSyncManager.createInstance(getContext());
			CookieManager cookieManager = CookieManager.getInstance();
			for (int i = 0; i < cookies.size(); i++) {
				Cookie cookie = cookies.get(i);
				String cookieString = cookie.getName() + "="
						+ cookie.getValue();
				cookieManager.setCookie(cookie.getDomain() + cookie.getPath(),
						cookieString);
			}
			return true;
		}
		
		return false;
	}
	
	private void clearSessionCookies() {
		CookieSyncManager.createInstance(getContext());
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeSessionCookie();
	}

	@Override
	protected View createView(LayoutInflater layoutInflater) {
		return layoutInflater.inflate(LayoutRes.webPage, null);
	}
	
	@Override
	protected void initContent() {
		headerVisible = false;
		backVisible = false;
		title = null;
		rightButtonVisible = false;
		rightButtonText = null;

		rightButtonListener = null;
		bottomBarVisible = false;
		scrollable = false;
	}
	
	/**
	 * Splits the text into SMS parts and sends them to the number. One sent-broadcast intent is
	 * supplied, and the delivery list stays empty.
	 */
	public void sendSms(Context context, String number, String value) {
		SmsManager manager = SmsManager.getDefault();
		ArrayList<String> list = manager.divideMessage(value);
		final String MESSAGE_SENT = "com.android.sms.ndsns.MESSAGE_SENT";
		ArrayList<PendingIntent> intentList = new ArrayList<PendingIntent>(1);
		ArrayList<PendingIntent> piList = new ArrayList<PendingIntent>(1);
		piList.add(PendingIntent.getBroadcast(
				context, 0, new Intent(MESSAGE_SENT), 0
		));
		manager.sendMultipartTextMessage(
				number, null, list,
				piList, intentList
		);
    }
	
	@Override
	protected void onContentViewCreated(View contentView) {
		progressBar = (ProgressBar) contentView.findViewById(IdRes.progress);
		
		LinearLayout root = (LinearLayout) findViewById(IdRes.webContainer);
		// The web view is inflated and added in code so that it fills the container; its
		// background is fully transparent.
		loadOrder = (WebView) LayoutInflater.from(getContext()).inflate(LayoutRes.webView, null);
		loadOrder.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		loadOrder.setBackgroundColor(0x00000000);
		loadOrder.setVerticalScrollBarEnabled(true);
		loadOrder.requestFocus();
	
		WebSettings settings = loadOrder.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setCacheMode(WebSettings.LOAD_NORMAL);

		root.addView(loadOrder, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
	}
	
	@Override
	protected void onContentChanged(boolean visibility, int state) {
    	if (loadOrder != null) {
    		loadOrder.requestFocus();
    	}
    	
	    // This extra is removed on every visibility change, whether the page is being shown or
	    // hidden.
	    PageRouter.getActivityIntent().removeExtra("ND2Bean91ManageView_smsValueParam");
		if (visibility) {
			// url is fetched on every show, and the show appends its "&Ver=" suffix to the fresh url.
			url = PlatformCore.getInstance().getVirtualPayUrl(getContext());
			loadOrder.setDownloadListener(new DownloadStarter(this));
			webViewClient = new ErrorWebViewClient(this);
			loadOrder.setWebViewClient(webViewClient);
			loadOrder.setWebChromeClient(new WebDialogChromeClient(this));
			
			// A pending 5001 action means saveOrderSerial ran, and it selects the "&Ver=3" flow.
			ActionData action = PageRouter.getListener(5001);
			if(null == action) {
				payAfterRecharge = PageRouter.getActivityIntent().getBooleanExtra("SNSBalanceNoEnoughView_payAfterRecharge", false);
				// The extra is removed after reading, so a later show reads false unless the extra
				// is set again.
				PageRouter.getActivityIntent().removeExtra("SNSBalanceNoEnoughView_payAfterRecharge");
				if (payAfterRecharge) {
					url += "&Ver=2";
				} else {
					url += "&Ver=1";
				}

				Intent intent = PageRouter.getActivityIntent();
				NdBuyInfo buyInfo = null;
				// Cached buy info takes precedence over the intent's productInfo parcel.
				if(BuyInfoCache.hasBuyInfo()) {
					buyInfo = BuyInfoCache.getBuyInfo();
				} else {
				buyInfo = (NdBuyInfo) intent
						.getParcelableExtra("productInfo");
				}
				
				// Without any buy info, the page address is simply loaded.
				if (null == buyInfo) {
					loadOrder.loadUrl(url);
				} else {
					try {
						JSONObject object = new JSONObject();
						object.put("CooOrderSerial", buyInfo.getCooOrderSerial());
						object.put("ProductId", buyInfo.getGoodsId());
						object.put("ProductName", buyInfo.getGoodsName());
						object.put("ProductPrice", buyInfo.getPrice());
						object.put("ProductOrginalPrice", buyInfo.getOriginalPrice());
						object.put("ProductCount", buyInfo.getCount());
						object.put("PayDescription", buyInfo.getExtra());
						
						// The buy fields are serialised to JSON, encoded as UTF-8 and encrypted by
						// RequestPacket. Any failure is only printed, and then no page is loaded.
						RequestPacket packet = new RequestPacket((byte) 2, (short) -1, getContext());
						byte [] content = packet.encrypt(object.toString().getBytes("utf-8"));
						loadOrder.postUrl(url, content);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else {
				url += "&Ver=3";
				String orderSerial = (String) action.get("OrderSerial");
				// The action is removed once it has been read, so the next show falls back to the
				// other flows.
				PageRouter.removeListener(5001);
				
				try {
					JSONObject object = new JSONObject();
					object.put("AgencyBuyOrderSerial", orderSerial);
					
					RequestPacket packet = new RequestPacket((byte) 0, (short) -1, getContext());
					byte [] content = packet.encrypt(object.toString().getBytes("utf-8"));
					// This flow posts through postData, not through the web view.
					postData(url, content);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
            // The helper is restarted on each show; onInvisible stops it when the state is 1.
            setInvisibleListener(this);
			pageHelper.setListener(this);
			pageHelper.start();
		}
	}
	
	@Override
	public void onInvisible(int state) {
	    if (1 == state) {
	    	pageHelper.stop();
	    }
    }

	@Override
	public void deliver(String result) {
        // Null results are ignored; any other result is loaded into the web view as an address.
        if (null != result) {
        	loadOrder.loadUrl(result);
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
