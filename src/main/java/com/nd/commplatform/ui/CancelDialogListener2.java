/*
 * Dialog button handler that cancels the JavaScript result it was built with, so the waiting
 * script dialog resolves as cancelled.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class CancelDialogListener2 implements DialogInterface.OnClickListener {
	final WebChromeListener wrapper;
	final JsResult result;

	CancelDialogListener2(WebChromeListener webchromelistener, JsResult jsresult) {
		super();
		wrapper = webchromelistener;
		result = jsresult;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		result.cancel();
	}
}
