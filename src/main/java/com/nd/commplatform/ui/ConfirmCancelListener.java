/*
 * Cancels a pending JavaScript confirm when its cancel button is pressed, so the page's confirm()
 * call returns false.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class ConfirmCancelListener implements DialogInterface.OnClickListener {
	final DialogWebChromeClient owner;
	final JsResult result;

	ConfirmCancelListener(DialogWebChromeClient dialogwebchromeclient, JsResult jsresult) {
		owner = dialogwebchromeclient;
		result = jsresult;
	}

	/**
	 * Button and dialog arguments are ignored; the stored result is always cancelled.
	 */
	public void onClick(DialogInterface dialoginterface, int i) {
		result.cancel();
	}
}
