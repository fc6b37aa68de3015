/*
 * Dialog button handler that confirms the JavaScript result it holds;
 * WebChromeListener.onJsConfirm attaches it to the positive button of its confirm dialog.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {
	final WebChromeListener wrapper;
	final JsResult result;

	ConfirmDialogListener(WebChromeListener webchromelistener, JsResult jsresult) {
		super();
		wrapper = webchromelistener;
		result = jsresult;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		result.confirm();
	}
}
