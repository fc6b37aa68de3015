/*
 * Hands any file download the web page starts to whatever app handles a VIEW intent for the URL,
 * instead of downloading inside the WebView.
 */
package com.nd.commplatform.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.DownloadListener;

final class DownloadStarter implements DownloadListener {
	final View owner;

	DownloadStarter(View page) {
		owner = page;
	}

	/**
	 * Only the URL is used; user agent, disposition, MIME type and length are ignored.
	 */
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		Uri uri = Uri.parse(url);
		Intent intent = new Intent("android.intent.action.VIEW", uri);
		
		owner.getContext().startActivity(intent);
	}
}
