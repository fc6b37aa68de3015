/*
 * Shows page JavaScript alerts and confirms as native dialogs, closes the view when the page
 * closes its window, and links the owner's progress bar to page loading progress.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class DialogWebChromeClient extends WebChromeClient {
	final WebViewContent owner;

	DialogWebChromeClient(WebViewContent webviewcontent) {
		owner = webviewcontent;
	}

	/**
	 * Closes the current routed view; which view that is depends on PageRouter.
	 */
	public void onCloseWindow(WebView webview) {
		PageRouter.closeView(null);
	}

	/**
	 * Returning true tells WebView the alert is handled here. The dialog cannot be cancelled, so
	 * the OK button is the only way to resolve the result.
	 */
	public boolean onJsAlert(WebView webview, String url, String message,
			JsResult result) {
		new android.app.AlertDialog.Builder(owner.getContext())
				.setMessage(message)
				.setPositiveButton(android.R.string.ok,
						new AlertOkListener(this, result)).setCancelable(false)
				.show().setCanceledOnTouchOutside(false);
		return true;
	}

	/**
	 * The neutral button carries cancel. With cancelling disabled, one of the two buttons must
	 * resolve the result, or the page script stays blocked.
	 */
	public boolean onJsConfirm(WebView webview, String url, String message,
			JsResult result) {
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
				owner.getContext());
		builder.setMessage(message);
		builder.setPositiveButton(android.R.string.ok, new ConfirmOkListener(
				this, result));
		builder.setNeutralButton(android.R.string.cancel,
				new ConfirmCancelListener(this, result));
		builder.setCancelable(false);
		builder.show().setCanceledOnTouchOutside(false);
		return true;
	}

	/**
	 * Values 0 to 99 show the bar; 100 and any negative value hide it.
	 */
	public void onProgressChanged(WebView view, int progress) {
		if (progress >= 0 && progress < 100) {
			owner.progressBar.setVisibility(View.VISIBLE);
			return;
		} else {
			owner.progressBar.setVisibility(View.GONE);
			return;
		}
	}
}
