package com.nd.commplatform.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

/**
 * Pays the order of a pay page's CallAlipayOfExpressWay link (its OrderInfo) with the Alipay
 * wallet, then shows the link's ReturnUrl in the page's WebView.
 */
final class AlipayLauncher extends Handler {
	private final Context context;
	private WebView webView;

	private AlipayLauncher(Context context) {
		super(Looper.getMainLooper());
		this.context = context;
	}

	static AlipayLauncher create(Context context) {
		return new AlipayLauncher(context);
	}

	void launch(WebView webView, String url) {
		this.webView = webView;
		Uri uri = Uri.parse(url);
		new AlixPaymentHelper().pay(uri.getQueryParameter("OrderInfo"), this,
				uri.getQueryParameter("ReturnUrl"), 1, context);
	}

	/**
	 * A failed pay hands on no address, so the page stays as it was.
	 */
	@Override
	public void handleMessage(Message message) {
		if (message.obj != null) {
			webView.loadUrl((String) message.obj);
		}
	}
}
