/*
 * Answers requests from a web page, passed in as URLs, that drive Alipay payments. handleJsCall
 * reads the query parameters and takes one of two paths. It either calls the page's JavaScript
 * callback when the Alipay package is installed, or starts a payment through AlixPaymentHelper and
 * shows a progress dialog. The singleton keeps the latest Context for its dialogs and the WebView
 * that started the last payment. Its handler objects are constructed against this instance.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebPayBridge {
	private static WebPayBridge instance;
	
	private ProgressDialog progressDialog = null;
	
	private Handler callbackHandler = new ReloadHandler(this);
	
	private Handler payHandler = new ScriptCallHandler(this);
	
	WebView webView;
	
	Context context;
	
	private WebPayBridge(Context context) {
		this.context = context;
	}
	
	public static synchronized WebPayBridge getInstance(Context context) {
		if (null == instance) {
			instance = new WebPayBridge(context);
		}
		// Replaced on every call so that dialogs attach to the latest caller's context.
		instance.context = context;
		
		return instance;
	}
	
	private Map parseParams(String strUrl) {
		Map result = new HashMap();
		
		String params = strUrl.substring(strUrl.indexOf("?") + 1);
		
		String[] items = params.split("&");
		
		for (int i = 0; i < items.length; i++) {
			String item = items[i];
			String[] couple = item.split("=");
			if (couple.length != 2) {
				continue;
			}
			result.put(URLDecoder.decode(couple[0]), URLDecoder.decode(couple[1]));
		}
		
		return result;
	}
	
	private void showProgress(Context context, CharSequence title, CharSequence msg, boolean indeterminate) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		
		progressDialog.setTitle(title);
		progressDialog.setMessage(msg);
		progressDialog.setIndeterminate(indeterminate);
		progressDialog.setCancelable(false);
		
		try {
			progressDialog.show();
		} catch (Exception e) {
			
			NdLogger.errorWithException(e);
		}
	}

	final void showPayConfirm(Context context, String callparam) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setIcon(DrawableIds.alertIcon);

		builder.setTitle(
				context.getResources().getString(
						StringIds.payConfirmTitle)).setMessage(
				context.getResources().getString(
						StringIds.payConfirmMessage));

		builder.setPositiveButton(android.R.string.ok,
				new OpenUrlClickListener(this, callparam,
						context));

		builder.setNegativeButton(
				context.getResources().getString(
						android.R.string.cancel),
				null);

		builder.show();
	}
	
	private boolean isAlipayInstalled() {
		boolean result = false;
	
		PackageManager pm = context.getPackageManager();
		List packages = pm.getInstalledPackages(0);
		
		for (int i = 0; i < packages.size(); i++) {
			
			PackageInfo info = (PackageInfo)packages.get(i);
			
			if (info.packageName.equalsIgnoreCase("com.alipay.android.app")) {
				result = true;
				break;
			}
		
		}
		
		return result;
	}
	
	final void dismissProgress() {
		try {
			if (progressDialog != null) {
				progressDialog.dismiss();
				// Cleared so that the next showProgress builds a new dialog on the current
				// context.
				progressDialog = null;
			}
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}

	
	private void showErrorDialog(Context context, final String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setIcon(DrawableIds.alertIcon);
		builder.setTitle(StringIds.errorTitle);
		builder.setMessage(message);
		
		builder.setPositiveButton(android.R.string.ok, new DismissClickListener(this));
		
		try {
			builder.show();
		} catch (Exception e) {
			
			// If the dialog cannot be shown, the message still reaches the user as a toast.
			ToastHelper.showToast(context, message);
			
			NdLogger.errorWithException(e);
		}
	}
	
	public void handleJsCall(WebView webview, String url) {
		NdLogger.info(url);
		Map params = parseParams(url);
		
		String ispaycheck = (String)params.get("ispaycheck");
		
		String callparam = (String)params.get("callparam");
		
		String availableCallback = (String)params.get("availablecallbackfun");
		
		String openCallback = (String)params.get("opencallbackfun");
		
		// The availability check takes precedence over payment. Without Alipay installed, the
		// error dialog appears only when ispaycheck is set; otherwise nothing happens.
		if (!TextUtils.isEmpty(availableCallback)) {

			if (!isAlipayInstalled()) {

				if (!TextUtils.isEmpty(ispaycheck)) {
					showErrorDialog(context, context.getString(StringIds.alipayNotInstalled));
				}
			} else {
				if (webview != null) {
					webview.getSettings().setJavaScriptEnabled(true);
					webview.loadUrl("javascript:{" + availableCallback + "()};");
				}
			}
		} else if (!TextUtils.isEmpty(callparam) && !TextUtils.isEmpty(openCallback)) {
			
			// Stored in the shared field so the reference outlives this call.
			webView = webview;
			
			AlixPaymentHelper helper = new AlixPaymentHelper();
			boolean ok = helper.pay(callparam, payHandler, openCallback, 1, context);
			
			// Any earlier progress dialog is dismissed first, so only one non-cancelable paying
			// dialog is showing.
			if (ok) {
				dismissProgress();
				showProgress(context, null, context.getText(StringIds.paying), false);
			}
			
		}
	}
}
