/*
 * Chrome client for ThirdPartyWebContent's web view. It shows script alerts and confirms as native
 * dialogs that back and outside touches cannot dismiss, so the script waits until a button
 * resolves its JsResult. It also toggles the owner's progress bar by load progress and closes the
 * view when the page closes its window.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebChromeListener extends WebChromeClient {
	final ThirdPartyWebContent owner;

	WebChromeListener(ThirdPartyWebContent thirdpartywebcontent) {
		super();
		owner = thirdpartywebcontent;
	}

	@Override
	public void onCloseWindow(WebView webview) {
		PageRouter.closeView((ActionData)null);
	}

	@Override
	public boolean onJsAlert(WebView webview, String url, String message, JsResult jsresult) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				owner.getContext());
		builder.setMessage(message)
				.setPositiveButton(
						android.R.string.ok,
						new OkDialogListener(this, jsresult))
				.setCancelable(false).show()
				.setCanceledOnTouchOutside(false);
		// Returning true tells the WebView this dialog is handled here, so it shows none of its
		// own and waits for OkDialogListener to confirm.
		return true;
	}

	@Override
	public boolean onJsConfirm(WebView webview, String url, String message, JsResult jsresult) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				owner.getContext());
		builder.setMessage(message);
		builder.setPositiveButton(android.R.string.ok,
				new ConfirmDialogListener(this, jsresult));
		// Cancel sits on the neutral button; its listener cancels the result, so the script's
		// confirm call gets false.
		builder.setNeutralButton(android.R.string.cancel,
				new CancelDialogListener2(this, jsresult));
		builder.setCancelable(false);
		builder.show().setCanceledOnTouchOutside(false);
		return true;
	}

	@Override
	public void onProgressChanged(WebView webview, int newProgress) {
		// Progress 0 to 99 shows the bar; 100 or any value out of range hides it.
		if (newProgress >= 0 && newProgress < 100) {
			owner.progressBar.setVisibility(View.VISIBLE);
		} else {
			owner.progressBar.setVisibility(View.GONE);
		}
	}
}
