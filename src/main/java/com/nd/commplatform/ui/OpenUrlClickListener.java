/*
 * Dialog button handler that opens its stored url with an ACTION_VIEW intent from the given
 * context; a null or empty url does nothing.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

class OpenUrlClickListener implements DialogInterface.OnClickListener {

	final WebPayBridge owner;

	private final String url;

	private final Context context;

	OpenUrlClickListener(WebPayBridge webpaybridge, String url, Context context) {
		owner = webpaybridge;
		this.url = url;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (!TextUtils.isEmpty(url)) {
			Intent intent = new Intent("android.intent.action.VIEW",
					Uri.parse(url));
			// startActivity throws ActivityNotFoundException when no installed app can handle the
			// url.
			context.startActivity(intent);
		}
	}

}
