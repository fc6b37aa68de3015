/*
 * Dialog button handler that confirms the JavaScript result it holds; WebChromeListener.onJsAlert
 * attaches it to the only button of its alert dialog.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class OkDialogListener implements DialogInterface.OnClickListener {
	final WebChromeListener wrapper;
	final JsResult result;

	OkDialogListener(WebChromeListener webchromelistener, JsResult jsresult) {
		super();
		wrapper = webchromelistener;
		result = jsresult;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		result.confirm();
	}
}
