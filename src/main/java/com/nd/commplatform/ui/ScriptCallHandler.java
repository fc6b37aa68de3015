/*
 * Handler that, for message 1, dismisses WebPayBridge's progress and calls the function named in
 * message.obj inside the web view.
 */
package com.nd.commplatform.ui;

import android.os.Handler;
import android.os.Message;

class ScriptCallHandler extends Handler {

	final WebPayBridge owner;

	ScriptCallHandler(WebPayBridge webpaybridge) {
		owner = webpaybridge;
	}

	@Override
	public void handleMessage(Message message) {
		try {
			switch (message.what) {
			default:
				break;

			case 1:
				owner.dismissProgress();
				String url = (String) message.obj;
				if (owner.webView != null) {
					// JavaScript is enabled first because a javascript: url only runs with it on;
					// "pay" becomes javascript:{pay()};. Other codes reach only the base handler,
					// and any exception is printed and swallowed.
					owner.webView.getSettings().setJavaScriptEnabled(true);
					owner.webView.loadUrl((new StringBuilder())
							.append("javascript:{").append(url).append("()};")
							.toString());
				}
				break;
			}

			super.handleMessage(message);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

}
