package com.nd.commplatform.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

final class DownloadStarter implements DownloadListener {
	final WebViewContent owner;

	DownloadStarter(WebViewContent webviewcontent) {
		owner = webviewcontent;
	}

	public void onDownloadStart(String url, String s1, String s2, String s3,
			long l) {
		Uri uri = Uri.parse(url);
		Intent intent = new Intent("android.intent.action.VIEW", uri);
		
		owner.webView.getContext().startActivity(intent);
	}
}
